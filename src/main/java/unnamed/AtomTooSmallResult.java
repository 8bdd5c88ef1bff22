/*
 * Sniff failure: a box declares a size smaller than its own header (or body) needs.
 */
package unnamed;

public final class AtomTooSmallResult implements SniffResult {
    public final int atomType;
    public final int minimumSize;
    public final long atomSize;

    public AtomTooSmallResult(int atomType, int minimumSize, long atomSize) {
        this.atomType = atomType;
        this.minimumSize = minimumSize;
        this.atomSize = atomSize;
    }
}
