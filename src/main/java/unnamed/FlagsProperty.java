/*
 * A Kotlin property reference to TreeNode's flags. get casts its argument to TreeNode and returns
 * the int boxed, and a non-TreeNode argument throws ClassCastException.
 */
package unnamed;

public final class FlagsProperty extends PropertyReferenceBase {
    public static final int ID;

    static {
        ID = 0;
        new FlagsProperty("flags", 0, "getFlags$kotlin_metadata()I", TreeNode.class);
    }

    public FlagsProperty(String name, int i, String signature, Class owner) {
        super(name, i, signature, owner);
    }

    @Override
    public final Object get(Object obj) {
        return ((TreeNode) obj).depth;
    }
}
