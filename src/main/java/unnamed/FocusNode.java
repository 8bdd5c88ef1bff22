/*
 * A node that can take focus.
 */
package unnamed;

public class FocusNode {
}
