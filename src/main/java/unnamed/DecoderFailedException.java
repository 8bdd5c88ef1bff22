/*
 * Wraps a codec-stage IllegalStateException in a message naming the codec and keeps the platform
 * error code when the cause is a MediaCodec.CodecException.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends AppException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException cause, CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), cause);
        if (cause instanceof MediaCodec.CodecException) {
            ((MediaCodec.CodecException) cause).getDiagnosticInfo();
        }
        // Any other cause gives errorCode 0; a null codecInfo prints as "null" in the message.
        this.errorCode = cause instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) cause).getErrorCode() : 0;
    }
}
