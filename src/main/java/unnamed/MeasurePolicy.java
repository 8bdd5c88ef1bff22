/*
 * A measure policy; only passed through.
 */
package unnamed;

public class MeasurePolicy {
}
