/*
 * Test helper: a MediaInput over a byte array, as a parser's caller hands one in.
 */
package unnamed;

import java.io.EOFException;

public final class BytesInput implements MediaInput {
    private final byte[] bytes;
    /**
     * position is where reads and skips continue; peekPosition may run ahead of it for peeks, and
     * every successful read or skip pulls it back to position, dropping any peek-ahead.
     */
    private int position;
    private int peekPosition;

    public BytesInput(byte[] bytes) {
        this.bytes = bytes;
    }

    public long getLength() {
        return bytes.length;
    }

    public long getPeekPosition() {
        return peekPosition;
    }

    /**
     * Returns false without copying when fewer than length bytes remain after the peek position.
     * For example, with 10 bytes, peek position 8 and length 4, 12 > 10 gives false. Otherwise the
     * bytes are copied and the peek position advances.
     */
    public boolean tryPeekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (peekPosition + length > bytes.length) {
            return false;
        }
        peekFully(target, offset, length);
        return true;
    }

    public void peekFully(byte[] target, int offset, int length) {
        // Copies straight from the array, so a range past the end surfaces as arraycopy's
        // IndexOutOfBoundsException rather than an EOFException.
        System.arraycopy(bytes, peekPosition, target, offset, length);
        peekPosition += length;
    }

    public void advancePeekPosition(int length) {
        // Moves only the peek cursor; position and readable bytes stay as they were until
        // resetPeekPosition or a read.
        peekPosition += length;
    }

    public void readFully(byte[] target, int offset, int length) throws EOFException {
        // Checks against the read position, not the peek position, so peeking ahead never changes
        // what a read may consume.
        if (position + length > bytes.length) {
            throw new EOFException();
        }
        System.arraycopy(bytes, position, target, offset, length);
        position += length;
        peekPosition = position;
    }

    public void skipFully(int length) throws EOFException {
        if (position + length > bytes.length) {
            throw new EOFException();
        }
        position += length;
        peekPosition = position;
    }

    public void resetPeekPosition() {
        peekPosition = position;
    }
}
