/*
 * Trims linear PCM audio. After process accepts a format, start sizes a tail buffer of
 * bufferFrames frames and a skip count of leadFrames frames. writeInput discards the bytes still
 * to be skipped. It then outputs only what exceeds the tail buffer and keeps the newest bytes held
 * back. drainOutput releases the held tail once the base class reports pending output, while flush
 * drops it. Both skipped and flushed frames are added to totalFrames, and integer division ignores
 * partial frames.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PcmBufferStage extends AbstractStage {
    public int bufferFrames;
    public int leadFrames;
    public int remainingBytes;
    public long totalFrames;
    public byte[] buffer;
    public int bufferedBytes;
    public boolean active;

    @Override
    public final boolean hasPendingOutput() {
        // While bytes are still held, output is not reported as finished, so the tail is drained
        // first.
        return super.hasPendingOutput() && this.bufferedBytes == 0;
    }

    @Override
    public final Packet process(Packet frame) throws PacketException {
        if (!ByteUtils.isLinearPcm(frame.encoding)) {
            throw new PacketException(frame);
        }
        this.active = true;
        // With neither a lead nor a tail to trim, the stage returns Packet.NONE; otherwise the
        // frame passes through unchanged.
        return (this.leadFrames == 0 && this.bufferFrames == 0) ? Packet.NONE : frame;
    }

    @Override
    public final ByteBuffer drainOutput() {
        if (super.hasPendingOutput() && this.bufferedBytes > 0) {
            ((Buffer) allocateOutput(this.bufferedBytes).put(this.buffer, 0, this.bufferedBytes)).flip();
            this.bufferedBytes = 0;
        }
        return super.drainOutput();
    }

    @Override
    public final void writeInput(ByteBuffer inputBuffer) {
        int position = inputBuffer.position();
        int limit = inputBuffer.limit();
        int remaining = limit - position;
        if (remaining == 0) {
            return;
        }
        // Skip the leading bytes first, counting them as consumed frames.
        int min = Math.min(remaining, this.remainingBytes);
        this.totalFrames += min / inputFormat.bytesPerFrame;
        this.remainingBytes -= min;
        ((Buffer) inputBuffer).position(position + min);
        if (this.remainingBytes > 0) {
            return;
        }
        // Emit whatever no longer fits in the held-back tail buffer.
        int rest = remaining - min;
        // Can be negative when all new bytes fit in the buffer; then nothing is taken from either
        // side and all of rest is kept. Example: an 8-byte buffer holding 8 bytes receives 12 new
        // bytes. outputSize = 12, so the 8 held bytes plus the first 4 input bytes go out, and the
        // last 8 input bytes become the new tail.
        int outputSize = (this.bufferedBytes + rest) - this.buffer.length;
        ByteBuffer output = allocateOutput(outputSize);
        int fromBuffer = ByteUtils.constrain(outputSize, 0, this.bufferedBytes);
        output.put(this.buffer, 0, fromBuffer);
        int fromInput = ByteUtils.constrain(outputSize - fromBuffer, 0, rest);
        ((Buffer) inputBuffer).limit(inputBuffer.position() + fromInput);
        output.put(inputBuffer);
        ((Buffer) inputBuffer).limit(limit);
        int leftover = rest - fromInput;
        int kept = this.bufferedBytes - fromBuffer;
        this.bufferedBytes = kept;
        byte[] bytes = this.buffer;
        System.arraycopy(bytes, fromBuffer, bytes, 0, kept);
        inputBuffer.get(this.buffer, this.bufferedBytes, leftover);
        this.bufferedBytes += leftover;
        ((Buffer) output).flip();
    }

    @Override
    public final void start() {
        if (this.active) {
            this.active = false;
            // Buffer and skip count are rebuilt only after process has set active; otherwise start
            // keeps them and just empties the tail.
            this.buffer = new byte[this.bufferFrames * inputFormat.bytesPerFrame];
            this.remainingBytes = this.leadFrames * inputFormat.bytesPerFrame;
        }
        this.bufferedBytes = 0;
    }

    @Override
    public final void flush() {
        if (this.active) {
            if (this.bufferedBytes > 0) {
                this.totalFrames += this.bufferedBytes / inputFormat.bytesPerFrame;
            }
            this.bufferedBytes = 0;
        }
    }

    @Override
    public final void release() {
        this.buffer = ByteUtils.EMPTY_BYTES;
    }
}
