/*
 * A small open-addressing set (scatter-set layout): values in slots, and one control byte per
 * slot in metadata, eight to a long: 0x80 empty, 0xFF the sentinel after the last slot, below
 * 0x80 a full slot.
 */
package unnamed;

import java.util.Arrays;

public class ControlGroup {
    public final Object[] values;
    public final long[] metadata;

    /* capacity is one less than a power of two, at least 7. */
    public ControlGroup(int capacity) {
        values = new Object[capacity];
        metadata = new long[(capacity + 1 + 7) / 8 + 1];
        Arrays.fill(metadata, 0x8080808080808080L);
        setControl(capacity, 0xFF);
    }

    public void add(Object value) {
        int hash = value.hashCode() & 0x7F;
        for (int i = 0; i < values.length; i++) {
            if (values[i] == null) {
                values[i] = value;
                setControl(i, hash);
                return;
            }
        }
        throw new IllegalStateException("ControlGroup is full");
    }

    private void setControl(int slot, int control) {
        int shift = (slot & 7) << 3;
        metadata[slot >> 3] = (metadata[slot >> 3] & ~(0xFFL << shift)) | ((long) control << shift);
    }
}
