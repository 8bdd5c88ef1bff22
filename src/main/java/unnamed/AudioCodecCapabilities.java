/*
 * Wraps a MediaCodecInfo for one codec name and keeps the codec's audio capabilities.
 */
package unnamed;

import android.media.MediaCodecInfo;

public final class AudioCodecCapabilities extends ClassDescriptorBase {
  public final MediaCodecInfo.AudioCapabilities audioCapabilities;

  public AudioCodecCapabilities(MediaCodecInfo mediaCodecInfo, String str) {
    super(mediaCodecInfo, str);
    // Casts the capabilities object the base class stored. getAudioCapabilities returns null when
    // the codec is not an audio codec.
    MediaCodecInfo.AudioCapabilities audioCapabilities2 = ((MediaCodecInfo.CodecCapabilities) this.capabilities).getAudioCapabilities();
    this.audioCapabilities = audioCapabilities2;
  }
}
