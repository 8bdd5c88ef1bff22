/*
 * A node placed during layout; in look-ahead it places where it will end up.
 */
package unnamed;

public class ScrollingNode {
    public boolean lookingAhead;

    public boolean isLookingAhead() {
        return lookingAhead;
    }
}
