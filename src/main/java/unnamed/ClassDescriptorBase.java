/*
 * Base of the descriptions built over one codec's MediaCodecInfo and MIME type: it keeps the
 * codec's capabilities for that type.
 */
package unnamed;

import android.media.MediaCodecInfo;

public abstract class ClassDescriptorBase {
  public final Object capabilities;

  public ClassDescriptorBase(MediaCodecInfo codecInfo, String mimeType) {
    this.capabilities = codecInfo.getCapabilitiesForType(mimeType);
  }
}
