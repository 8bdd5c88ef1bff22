/*
 * Maps offsets in the edited text to offsets in the shown text (the shown text has a prefix of a
 * fixed length).
 */
package unnamed;

public class PrefixOffsetMapping {
    public final int prefixLength;

    public PrefixOffsetMapping(int prefixLength) {
        this.prefixLength = prefixLength;
    }

    public int mapOffset(int offset) {
        return offset + prefixLength;
    }
}
