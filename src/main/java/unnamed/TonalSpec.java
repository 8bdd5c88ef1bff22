/*
 * Tonal elevation settings; only passed through.
 */
package unnamed;

public class TonalSpec {
}
