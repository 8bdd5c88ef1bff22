/*
 * The base of descriptors built from a source: a class descriptor keeps the context, source and
 * class source it was made from and has a member scope (empty unless a subclass has members); a
 * codec description keeps one codec's capabilities for a MIME type.
 */
package unnamed;

import android.media.MediaCodecInfo;
import java.util.Collections;

public abstract class ClassDescriptorBase {
    public final DeserializationContext context;
    public final SourceInfo source;
    public final ClassSource classSource;
    public final int descriptorFlags;
    public final Object capabilities;

    public ClassDescriptorBase(DeserializationContext context, SourceInfo source, ClassSource classSource, int descriptorFlags) {
        this.context = context;
        this.source = source;
        this.classSource = classSource;
        this.descriptorFlags = descriptorFlags;
        this.capabilities = null;
    }

    public ClassDescriptorBase(MediaCodecInfo codecInfo, String mimeType) {
        this.context = null;
        this.source = null;
        this.classSource = null;
        this.descriptorFlags = 0;
        this.capabilities = codecInfo.getCapabilitiesForType(mimeType);
    }

    public Scope getMemberScope() {
        return new Scope(Collections.emptyList());
    }
}
