/*
 * An immutable value holding safe area insets, a mode and a set of edges, with value-based
 * equality, hashing and a readable string form.
 */
package unnamed;

public final class SafeAreaViewLocalData {
    public final SafeAreaInsets insets;
    public final SafeAreaMode mode;
    public final SafeAreaEdges edges;

    public SafeAreaViewLocalData(SafeAreaInsets insets, SafeAreaMode mode, SafeAreaEdges edges) {
        this.insets = insets;
        this.mode = mode;
        this.edges = edges;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof SafeAreaViewLocalData))
            return false;
        SafeAreaViewLocalData that = (SafeAreaViewLocalData) other;
        // Insets are compared with UnreachableSignal.areEqual, mode by reference, and edges with
        // equals. A null edges field throws here.
        return UnreachableSignal.areEqual(this.insets, that.insets) &&
                this.mode == that.mode &&
                this.edges.equals(that.edges);
    }

    @Override
    public final int hashCode() {
        // hashCode calls hashCode on all three fields, so it requires each field to be non-null.
        // The hash combines them with the multiplier 31.
        int result = insets.hashCode();
        result = result * 31 + mode.hashCode();
        result = result * 31 + edges.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "SafeAreaViewLocalData(insets=" + insets + ", mode=" + mode + ", edges=" + edges + ')';
    }
}
