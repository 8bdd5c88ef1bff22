/*
 * Something that can be scrolled.
 */
package unnamed;

public class ScrollSource {
}
