/*
 * The fields packed in a class proto's flags: the class kind in bits 0-2 (7 decodes to no kind),
 * a modifier in bit 3 and one more flag in bit 4.
 */
package unnamed;

public final class ProtoFlags {
    public static final EnumField CLASS_KIND = new EnumField(0, 3, ClassKind.values());
    public static final BooleanField MODIFIER_FLAG = new BooleanField(3);
    public static final BooleanField EXTRA_FLAG = new BooleanField(4);

    private ProtoFlags() {
    }

    public static final class EnumField {
        private final int offset;
        private final int width;
        private final Object[] values;

        EnumField(int offset, int width, Object[] values) {
            this.offset = offset;
            this.width = width;
            this.values = values;
        }

        public Object get(int flags) {
            int code = (flags >>> offset) & ((1 << width) - 1);
            return code < values.length ? values[code] : null;
        }
    }

    public static final class BooleanField {
        private final int offset;

        BooleanField(int offset) {
            this.offset = offset;
        }

        public boolean get(int flags) {
            return ((flags >>> offset) & 1) != 0;
        }
    }
}
