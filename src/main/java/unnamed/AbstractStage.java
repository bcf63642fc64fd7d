package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Base of an audio processing stage. The owner configures it with an input format, then queues
 * input (the subclass's {@link #writeInput}), drains output, marks the end of the input and
 * flushes; a subclass only says which output format it gives ({@link #process}), transforms
 * input into buffers from {@link #allocateOutput}, and reacts to the hooks {@link #start} (after
 * a flush), {@link #flush} (at the end of the input) and {@link #release} (on reset).
 */
public abstract class AbstractStage {
    private static final ByteBuffer EMPTY =
            ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    /** The input format in use since the last flush. */
    protected Packet inputFormat = Packet.NONE;
    protected Packet outputFormat = Packet.NONE;
    private Packet pendingInputFormat = Packet.NONE;
    private Packet pendingOutputFormat = Packet.NONE;
    private ByteBuffer buffer = EMPTY;
    private ByteBuffer outputBuffer = EMPTY;
    private boolean inputEnded;

    /**
     * Takes a new input format, applied at the next flush; returns the output format, or
     * {@link Packet#NONE} when the stage would pass its input on unchanged.
     */
    public final Packet configure(Packet format) throws PacketException {
        pendingInputFormat = format;
        pendingOutputFormat = process(format);
        return isActive() ? pendingOutputFormat : Packet.NONE;
    }

    /** Whether the stage changes its input at all. */
    public boolean isActive() {
        return pendingOutputFormat != Packet.NONE;
    }

    /** Marks the end of the input, so the stage can hand out what it held back. */
    public final void queueEndOfStream() {
        inputEnded = true;
        flush();
    }

    /** Hands out the output produced so far, once; an empty buffer when there is none. */
    public ByteBuffer drainOutput() {
        ByteBuffer output = outputBuffer;
        outputBuffer = EMPTY;
        return output;
    }

    /**
     * True once the input has ended and every output buffer has been drained, that is when the
     * stage is done with the stream.
     */
    public boolean hasPendingOutput() {
        return inputEnded && outputBuffer == EMPTY;
    }

    /** Drops pending output, applies the pending format and restarts the stream. */
    public final void clear() {
        outputBuffer = EMPTY;
        inputEnded = false;
        inputFormat = pendingInputFormat;
        outputFormat = pendingOutputFormat;
        start();
    }

    /** Clears the stage and returns it to its unconfigured state. */
    public final void reset() {
        clear();
        buffer = EMPTY;
        pendingInputFormat = Packet.NONE;
        pendingOutputFormat = Packet.NONE;
        inputFormat = Packet.NONE;
        outputFormat = Packet.NONE;
        release();
    }

    /**
     * Makes {@code size} bytes of room for output and hands them to the next drain; the buffer is
     * reused while it is big enough.
     */
    protected final ByteBuffer allocateOutput(int size) {
        if (buffer.capacity() < size) {
            buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        outputBuffer = buffer;
        return buffer;
    }

    /** The output format for the given input format, or NONE to pass the input on. */
    public abstract Packet process(Packet format) throws PacketException;

    /** Transforms the given input into output from {@link #allocateOutput}. */
    public abstract void writeInput(ByteBuffer inputBuffer);

    /** Called when the stream restarts (after configure or a seek). */
    public abstract void start();

    /** Called when the input has ended. */
    public abstract void flush();

    /** Called when the stage is reset. */
    public abstract void release();
}
