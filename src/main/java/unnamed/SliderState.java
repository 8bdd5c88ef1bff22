/*
 * The draggable state of a slider: whether it runs reversed.
 */
package unnamed;

public class SliderState {
    public boolean reverseDirection;
}
