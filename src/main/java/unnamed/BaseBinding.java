/*
 * One level of a registration chain: its index, the class bound at it (null until bound) and the
 * level it wraps (null for the innermost, made with index 1).
 */
package unnamed;

public class BaseBinding {
    public final int index;
    public final Class type;
    public final BaseBinding inner;

    public BaseBinding(int index) {
        this(index, null, null);
    }

    BaseBinding(int index, Class type, BaseBinding inner) {
        this.index = index;
        this.type = type;
        this.inner = inner;
    }

    @Override
    public String toString() {
        String level = (type == null ? "?" : type.getSimpleName()) + "#" + index;
        return inner == null ? level : level + " > " + inner;
    }
}
