/*
 * An applied value carrying a traced label.
 */
package unnamed;

public class TraceValue extends AppliedValue {
    public final String label;

    public TraceValue(String label) {
        this.label = label;
    }
}
