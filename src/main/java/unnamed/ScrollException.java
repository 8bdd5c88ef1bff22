/*
 * Thrown when an anchored draggable has no position to place at.
 */
package unnamed;

public class ScrollException extends IllegalStateException {
    public ScrollException(boolean lookingAhead, boolean reverseDirection, Object anchors, Object target) {
        super("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition? (lookingAhead=" + lookingAhead + ", reverseDirection=" + reverseDirection + ", anchors=" + anchors + ", target=" + target + ")");
    }
}
