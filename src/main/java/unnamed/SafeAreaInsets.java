/*
 * The safe area's insets from each edge, in pixels.
 */
package unnamed;

public record SafeAreaInsets(float top, float right, float bottom, float left) {
}
