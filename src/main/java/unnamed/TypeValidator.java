/*
 * A validator of a value against a target.
 */
package unnamed;

public interface TypeValidator {
    void validate(Object value, Object target);
}
