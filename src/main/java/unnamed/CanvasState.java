/*
 * The canvas state a draw node draws with.
 */
package unnamed;

public class CanvasState {
}
