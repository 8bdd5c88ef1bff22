/*
 * Whether a mouse is selecting in a text field.
 */
package unnamed;

public enum MouseState {
	None,
	Mouse
}
