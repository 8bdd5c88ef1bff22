/*
 * A text style; only passed through.
 */
package unnamed;

public class TextStyle {
}
