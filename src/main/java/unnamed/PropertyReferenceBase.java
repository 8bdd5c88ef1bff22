/*
 * A reference to a property of an owner class: its name, JVM getter signature and owner, and get,
 * which reads the property from a receiver.
 */
package unnamed;

public abstract class PropertyReferenceBase {
    public final String name;
    public final int flags;
    public final String signature;
    public final Class owner;

    public PropertyReferenceBase(String name, int flags, String signature, Class owner) {
        this.name = name;
        this.flags = flags;
        this.signature = signature;
        this.owner = owner;
    }

    public abstract Object get(Object receiver);
}
