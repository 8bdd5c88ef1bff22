/*
 * A type as the type checker sees it.
 */
package unnamed;

public interface TypeMarker {
}
