/*
 * Tracks state across NAL units. consumeNalHeader reads two flag bits from the header byte, even
 * when that byte arrives in a later chunk. onNalUnit sends a sample to the sink when the stored
 * unit type and flags allow it.
 */
package unnamed;

public final class NalUnitReader {
    public boolean awaitingNalHeader;
    public boolean isKeyframe;
    public int nalType;
    public int nalOffset;
    public long pendingTimeUs;
    public long previousTimeUs;
    public final SampleSink sink;
    public boolean seiSeen;

    public NalUnitReader(SampleSink node2) {
        this.sink = node2;
    }

    public final void consumeNalHeader(byte[] data, int offset, int limit) {
        if (!this.awaitingNalHeader) {
            return;
        }
        int relativeOffset = this.nalOffset;
        // nalOffset counts bytes of this unit already passed in earlier chunks. With nalOffset 0,
        // offset 10 and limit 11, the header byte at position 11 is outside this chunk, so
        // nalOffset becomes 1. A following chunk that starts at offset 0 then reads position 0.
        int nalHeaderPosition = (offset + 1) - relativeOffset;
        if (nalHeaderPosition < limit) {
            // isKeyframe is true only when both top bits (mask 192) are zero.
            int keyframeBit = data[nalHeaderPosition] & 192;
            this.isKeyframe = keyframeBit >> 6 == 0;
            this.awaitingNalHeader = false;
        } else {
            this.nalOffset = (limit - offset) + relativeOffset;
        }
    }

    public final void onNalUnit(int nalPosition, long frameTimeUs, boolean isKeyframe) {
        ListUtil.checkState(this.pendingTimeUs != -9223372036854775807L);

        // A sample goes out only for unit type 182 when the isKeyframe argument and seiSeen are
        // both true. Its size argument is the time difference narrowed to int. Type 179 leaves
        // previousTimeUs unchanged.
        if (this.nalType == 182 && isKeyframe && this.seiSeen) {
            int frameSize = (int) (frameTimeUs - this.previousTimeUs);
            int keyframe = this.isKeyframe ? 1 : 0;
            long pendingTimeUs = this.pendingTimeUs;
            this.sink.outputSample(pendingTimeUs, keyframe, frameSize, nalPosition, null);
        }

        if (this.nalType != 179) {
            this.previousTimeUs = frameTimeUs;
        }
    }
}
