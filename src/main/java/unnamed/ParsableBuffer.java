/*
 * A byte array read big-endian from a position up to a limit.
 */
package unnamed;

import java.util.Arrays;

/**
 * Each read moves position forward and checks neither limit nor the array length; only bytesLeft
 * uses limit. reset and ensureCapacity replace data only when it is too short, so one buffer can
 * be reused across reads.
 */
public final class ParsableBuffer {
    public byte[] data;
    public int limit;
    public int position;

    public ParsableBuffer(int limit) {
        this(limit, new byte[limit]);
    }

    public ParsableBuffer(int limit, byte[] data) {
        this.data = data;
        this.limit = limit;
    }

    /**
     * An array that is long enough is kept with its old bytes; a shorter one is replaced by a
     * zeroed array of exactly limit bytes.
     */
    public void reset(int limit) {
        if (this.data.length < limit) {
            this.data = new byte[limit];
        }
        this.limit = limit;
        this.position = 0;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Unlike reset, this keeps the old bytes and leaves limit and position as they were.
     */
    public void ensureCapacity(int capacity) {
        if (capacity > this.data.length) {
            this.data = Arrays.copyOf(this.data, capacity);
        }
    }

    public int bytesLeft() {
        return this.limit - this.position;
    }

    public void skipBytes(int count) {
        this.position += count;
    }

    public int readUnsignedByte() {
        return this.data[this.position++] & 0xFF;
    }

    /**
     * Big-endian: the bytes 4F 67 67 53 read as 0x4F676753.
     */
    public int readInt() {
        return (readUnsignedByte() << 24) | (readUnsignedByte() << 16) | (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public long readUnsignedInt() {
        return readInt() & 0xFFFFFFFFL;
    }

    /**
     * readUnsignedInt masks the low word, so its sign bit cannot spill into the high 32 bits.
     */
    public long readUnsignedLong() {
        long high = readUnsignedInt();
        return (high << 32) | readUnsignedInt();
    }
}
