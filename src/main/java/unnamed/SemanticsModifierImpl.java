/*
 * Wraps a configuration value; two instances are equal only when they hold the same configuration
 * reference.
 */
package unnamed;

public final class SemanticsModifierImpl implements PlainModifierElement {
    public final SemanticsConfiguration configuration;

    public SemanticsModifierImpl(SemanticsConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SemanticsModifierImpl)) {
            return false;
        }
        // Identity comparison stays consistent with hashCode, since the same reference always
        // yields the same hash.
        return this.configuration == ((SemanticsModifierImpl) obj).configuration;
    }

    @Override
    public final int hashCode() {
        return this.configuration.hashCode();
    }

    @Override
    public final String toString() {
        return "SemanticsModifier(configuration=" + this.configuration + ')';
    }
}
