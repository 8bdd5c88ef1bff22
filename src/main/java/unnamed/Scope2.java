/*
 * Maps offsets in the edited text to offsets in the shown text (the shown text has a prefix of a
 * fixed length).
 */
package unnamed;

public class Scope2 {
    public final int prefixLength;

    public Scope2(int prefixLength) {
        this.prefixLength = prefixLength;
    }

    public int mapOffset(int offset) {
        return offset + prefixLength;
    }
}
