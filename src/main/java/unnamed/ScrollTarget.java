/*
 * The area a bring-into-view request scrolls to.
 */
package unnamed;

public class ScrollTarget {
}
