package unnamed;

import android.media.AudioFormat;

/**
 * The format of the audio that flows through a processing stage: sample rate, channel count and
 * encoding (an {@link AudioFormat} ENCODING_* value), with the bytes one frame takes for linear
 * PCM (-1 otherwise). {@link #NONE} stands for "not set" or "this stage passes nothing".
 */
public final class Packet {
    public static final Packet NONE = new Packet(-1, -1, -1);

    public final int sampleRate;
    public final int channelCount;
    public final int encoding;
    public final int bytesPerFrame;

    public Packet(int sampleRate, int channelCount, int encoding) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        this.encoding = encoding;
        this.bytesPerFrame =
                ByteUtils.isLinearPcm(encoding) ? bytesPerSample(encoding) * channelCount : -1;
    }

    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_16BIT:
                return 2;
            case AudioFormat.ENCODING_PCM_24BIT_PACKED:
                return 3;
            default:
                return 4;
        }
    }

    @Override
    public String toString() {
        return "Packet[sampleRate=" + sampleRate + ", channelCount=" + channelCount
                + ", encoding=" + encoding + "]";
    }
}
