/*
 * An extension: the message type it extends (that type's default instance), its descriptor and
 * the value read when a message does not carry it.
 */
package unnamed;

public final class ExtensionInfo {
    public final MessageInstance containingType;
    public final ExtensionDescriptor descriptor;
    public final Object defaultValue;

    public ExtensionInfo(MessageInstance containingType, ExtensionDescriptor descriptor, Object defaultValue) {
        this.containingType = containingType;
        this.descriptor = descriptor;
        this.defaultValue = defaultValue;
    }
}
