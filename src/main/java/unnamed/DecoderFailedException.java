/*
 * Decode exception for a failed codec that puts the codec's name in its message and keeps the
 * error code of a MediaCodec.CodecException cause.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderFailedException extends DecodeException {
    public final int errorCode;

    public DecoderFailedException(IllegalStateException codecException, CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), codecException);
        boolean isCodecException = codecException instanceof MediaCodec.CodecException;
        if (isCodecException) {
            ((MediaCodec.CodecException) codecException).getDiagnosticInfo();
        }
        // Any other IllegalStateException cause gets error code 0, and a null codecInfo puts
        // "null" in the message.
        errorCode = isCodecException ? ((MediaCodec.CodecException) codecException).getErrorCode() : 0;
    }
}
