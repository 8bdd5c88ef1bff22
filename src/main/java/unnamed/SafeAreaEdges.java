/*
 * Which edges of a view the safe area insets apply to.
 */
package unnamed;

public record SafeAreaEdges(boolean top, boolean right, boolean bottom, boolean left) {
}
