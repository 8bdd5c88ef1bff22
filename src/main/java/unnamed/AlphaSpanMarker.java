/*
 * Marks a span that changes the alpha of the text it covers.
 */
package unnamed;

public interface AlphaSpanMarker {
}
