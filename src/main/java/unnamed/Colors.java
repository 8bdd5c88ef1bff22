/*
 * A colour set; only passed through.
 */
package unnamed;

public class Colors {
}
