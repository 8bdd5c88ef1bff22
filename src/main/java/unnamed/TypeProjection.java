/*
 * Immutable pair of a variance and a type, compared and hashed by value; STAR is the shared
 * instance with both parts null, DEFAULT the plain (invariant) use of a type with no arguments.
 */
package unnamed;

public final class TypeProjection {
    public static final TypeProjection STAR = new TypeProjection(null, null);
    public static final TypeProjection DEFAULT = new TypeProjection(Variance.INVARIANT, null);
    public final TreeNode type;
    public final Variance variance;

    public TypeProjection(Variance variance, TreeNode type) {
        this.variance = variance;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TypeProjection)) {
            return false;
        }
        TypeProjection that = (TypeProjection) other;
        // Variance is compared by identity and the type through UnreachableSignal.areEqual.
        return this.variance == that.variance && UnreachableSignal.areEqual(this.type, that.type);
    }

    @Override
    public final int hashCode() {
        Variance variance = this.variance;
        // Multiplies the variance hash by 31 and adds the type hash, counting null as 0, so STAR
        // hashes to 0.
        int result = (variance == null ? 0 : variance.hashCode()) * 31;
        TreeNode type = this.type;
        return result + (type != null ? type.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KmTypeProjection(variance=" + this.variance + ", type=" + this.type + ")";
    }
}
