/*
 * A typography set; only passed through.
 */
package unnamed;

public class Typography {
}
