/*
 * A media stream read by parsers: reads and skips advance the read position; peeks read ahead
 * from the peek position without moving it.
 */
package unnamed;

import java.io.EOFException;

public interface MediaInput {
    long getLength();

    long getPeekPosition();

    boolean tryPeekFully(byte[] target, int offset, int length, boolean allowEndOfInput);

    void peekFully(byte[] target, int offset, int length);

    void advancePeekPosition(int length);

    void readFully(byte[] target, int offset, int length) throws EOFException;

    void skipFully(int length) throws EOFException;

    void resetPeekPosition();
}
