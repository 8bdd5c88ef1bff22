/*
 * The base of class descriptors: the context, source and class source a descriptor was made
 * from, and its member scope, empty unless a subclass has members.
 */
package unnamed;

import java.util.Collections;

public abstract class ClassDescriptorBase {
    public final DeserializationContext context;
    public final SourceInfo source;
    public final ClassSource classSource;
    public final int descriptorFlags;

    public ClassDescriptorBase(DeserializationContext context, SourceInfo source, ClassSource classSource, int descriptorFlags) {
        this.context = context;
        this.source = source;
        this.classSource = classSource;
        this.descriptorFlags = descriptorFlags;
    }

    public Scope getMemberScope() {
        return new Scope(Collections.emptyList());
    }
}
