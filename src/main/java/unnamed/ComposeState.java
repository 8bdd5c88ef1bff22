/*
 * The state a screen's content shows; only passed through.
 */
package unnamed;

public class ComposeState {
}
