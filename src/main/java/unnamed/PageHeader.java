/*
 * The header of one Ogg page: finds the next "OggS" capture pattern and reads the page's header
 * type flags and lacing values, peeking so that the caller can skip the header afterwards.
 */
package unnamed;

import java.io.EOFException;

public final class PageHeader {
    private static final int CAPTURE_PATTERN = 0x4F676753; // "OggS"
    private static final int FIXED_SIZE = 27;

    public int flags;
    public int segmentCount;
    public int headerSize;
    public final int[] laces = new int[255];
    private final ParsableBuffer scratch = new ParsableBuffer(FIXED_SIZE);

    /**
     * Skips byte by byte until the input is at a capture pattern, before limit when it is not -1.
     * Returns false when the input ends (or reaches limit) first.
     */
    public boolean skipToNextPage(MediaInput input, long limit) throws EOFException {
        input.resetPeekPosition();
        while (limit == -1L || input.getPeekPosition() + 4 <= limit) {
            scratch.reset(4);
            boolean peeked = input.tryPeekFully(scratch.data, 0, 4, true);
            input.resetPeekPosition();
            if (!peeked) {
                return false;
            }
            if (scratch.readInt() == CAPTURE_PATTERN) {
                return true;
            }
            input.skipFully(1);
        }
        return false;
    }

    /**
     * Peeks the header at the input's position. Returns false when it can't be read or is not an Ogg
     * page header; with quiet false an unsupported stream revision throws instead.
     */
    public boolean populate(MediaInput input, boolean quiet) throws MediaParseException {
        flags = 0;
        segmentCount = 0;
        headerSize = 0;
        input.resetPeekPosition();
        scratch.reset(FIXED_SIZE);
        if (!input.tryPeekFully(scratch.data, 0, FIXED_SIZE, quiet) || scratch.readInt() != CAPTURE_PATTERN) {
            input.resetPeekPosition();
            return false;
        }
        if (scratch.readUnsignedByte() != 0) {
            input.resetPeekPosition();
            if (quiet) {
                return false;
            }
            throw new MediaParseException("unsupported bit stream revision");
        }
        int type = scratch.readUnsignedByte();
        scratch.skipBytes(20); // granule position, stream serial, page sequence, checksum
        int count = scratch.readUnsignedByte();
        scratch.reset(count);
        boolean peeked = input.tryPeekFully(scratch.data, 0, count, quiet);
        input.resetPeekPosition();
        if (!peeked) {
            return false;
        }
        for (int i = 0; i < count; i++) {
            laces[i] = scratch.readUnsignedByte();
        }
        flags = type;
        segmentCount = count;
        headerSize = FIXED_SIZE + count;
        return true;
    }
}
