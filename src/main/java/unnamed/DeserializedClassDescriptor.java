/*
 * A class descriptor built from a ClassProto. Its kind and a modifier flag are decoded from the
 * proto's flags, and member lookups go to a TypeDeserializer made from the proto's name data.
 */
package unnamed;

public final class DeserializedClassDescriptor extends ClassDescriptorBase {
    public final ClassKind kind;
    public final DeserializedClassDescriptor containingClass;
    public final boolean modifierFlag;
    public final TypeDeserializer typeDeserializer;
    public final ClassProto classProto;

    @Override
    public final Scope getMemberScope() {
        // Member lookups go to the type deserializer's scope.
        return this.typeDeserializer.getScope();
    }

    public DeserializedClassDescriptor(ClassProto classProto, DeserializationContext deserializationContext, SourceInfo nameResolver, ClassSource classSource, DeserializedClassDescriptor containingClass) {
        super(deserializationContext, nameResolver, classSource, 4);
        this.classProto = classProto;
        this.containingClass = containingClass;
        this.typeDeserializer = TypeDeserializerFactory.create(deserializationContext, classProto.nameData);
        ClassKind protoKind = (ClassKind) ProtoFlags.CLASS_KIND.get(classProto.flags);
        // If the flag bits decode to no kind, the class is treated as an ordinary CLASS, so kind
        // is never null.
        this.kind = protoKind == null ? ClassKind.CLASS : protoKind;
        this.modifierFlag = ProtoFlags.MODIFIER_FLAG.get(classProto.flags);
        ProtoFlags.EXTRA_FLAG.getClass();
    }
}
