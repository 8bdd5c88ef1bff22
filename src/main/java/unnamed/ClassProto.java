/*
 * A class as its proto stores it: packed flags (see ProtoFlags) and the string-table indices of its
 * member names.
 */
package unnamed;

public final class ClassProto {
    public final int flags;
    public final int[] nameData;

    public ClassProto(int flags, int[] nameData) {
        this.flags = flags;
        this.nameData = nameData;
    }
}
