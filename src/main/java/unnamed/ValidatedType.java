/*
 * The type ValidatorRegistration registers its chain for.
 */
package unnamed;

public final class ValidatedType {
}
