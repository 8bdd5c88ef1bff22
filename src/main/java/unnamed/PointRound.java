/*
 * Pairs a packed long offset with a Rounding and gives the pair value equality; the one-argument
 * constructor uses Rounding.DEFAULT.
 */
package unnamed;

public final class PointRound {
    public final long offset;
    public final Rounding round;

    public PointRound(long offset) {
        this(offset, Rounding.DEFAULT);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PointRound) {
            PointRound pointNR = (PointRound) obj;
            // Offsets are compared through OffsetValues.equalsPacked rather than ==.
            if (OffsetValues.equalsPacked(this.offset, pointNR.offset) && UnreachableSignal.areEqual(this.round, pointNR.round)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long packed = this.offset;
        // The hash is the offset's hash times 31 plus the round's hash; a null round throws
        // NullPointerException here.
        return this.round.hashCode() + (Long.hashCode(packed) * 31);
    }

    @Override
    public final String toString() {
        return "PointNRound(o=" + OffsetValues.format(this.offset) + ", r=" + this.round + ")";
    }

    public PointRound(long offset, Rounding round) {
        this.offset = offset;
        this.round = round;
    }
}
