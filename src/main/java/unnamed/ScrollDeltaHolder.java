/*
 * A placeable: where it was last placed.
 */
package unnamed;

public class ScrollDeltaHolder {
    public int x;
    public int y;
    public float zIndex;
}
