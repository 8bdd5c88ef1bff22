/*
 * Holds the Java class a symbol was declared as.
 */
package unnamed;

public final class DescriptorHolder {
    public final Class proto;

    public DescriptorHolder(Class proto) {
        this.proto = proto;
    }

    @Override
    public String toString() {
        return "DescriptorHolder(" + proto.getName() + ")";
    }
}
