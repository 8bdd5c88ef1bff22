/*
 * Rejects a parallelism level below 1 by passing a message that names the bad value to
 * Checks.fail. Levels 1 and above return without effect.
 */
package unnamed;

public abstract class ParallelismCheck {
    public static final void checkParallelism(int parallelismLevel) {
        boolean z = true;
        // Zero and negatives fail. For example, -3 yields a message ending in "but got -3".
        if (parallelismLevel < 1) {
            z = false;
        }
        boolean condition = z;
        if (!condition) {
            Appendable append = new StringBuilder().append("Expected positive parallelism level, but got ").append(parallelismLevel);
            String message = ((StringBuilder) append).toString();
            Checks.fail(message);
        }
    }
}
