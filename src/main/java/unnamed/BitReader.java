/*
 * Reads a byte array bit by bit from the most significant bit of each byte.
 */
package unnamed;

public final class BitReader {
    private final byte[] data;
    private int bitPosition;

    public BitReader(byte[] data) {
        this.data = data;
    }

    public void skipBits(int count) {
        bitPosition += count;
    }

    /** Reads the next 8 bits as an unsigned value, 0 to 255. */
    public int readByte() {
        int index = bitPosition >> 3;
        int shift = bitPosition & 7;
        bitPosition += 8;
        int value = (data[index] & 0xFF) << shift;
        if (shift != 0) {
            value |= (data[index + 1] & 0xFF) >> (8 - shift);
        }
        return value & 0xFF;
    }
}
