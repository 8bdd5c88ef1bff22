/*
 * One step of a field-by-field hash: adds a boolean's hash, then multiplies for the next field.
 */
package unnamed;

public final class HashUtil {
    private HashUtil() {
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
