/*
 * A focus state; only passed through.
 */
package unnamed;

public class FocusState {
}
