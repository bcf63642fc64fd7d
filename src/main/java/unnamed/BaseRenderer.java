package unnamed;

import java.util.ArrayDeque;

/**
 * A renderer of one track of the player's media ({@link MetadataRenderer} is the one kind): it is
 * enabled with the track's format and fed the track's samples, and each {@link #render} call
 * consumes what is due at the playback position. Times are in microseconds.
 */
public abstract class BaseRenderer {
    /** Read result: a sample was read into the buffer. */
    public static final int RESULT_BUFFER_READ = -4;
    /** Read result: a format was read into the format slot. */
    public static final int RESULT_FORMAT_READ = -5;
    /** Read result: nothing to read yet. */
    public static final int RESULT_NOTHING_READ = -3;
    /** The buffer flag of the end of the stream. */
    public static final int FLAG_END_OF_STREAM = 4;

    /** The kind of track this renders (5: metadata). */
    public final int trackType;
    /** The slot a read fills with the format it read. */
    public final FormatHolder2 formatHolder = new FormatHolder2();
    /** The position of the last enable or reset; samples before it are not rendered. */
    public long lastResetPositionUs;
    private final ArrayDeque<Object[]> samples = new ArrayDeque<>();
    private boolean streamEnded;

    protected BaseRenderer(int trackType) {
        this.trackType = trackType;
    }

    public abstract String getName();

    /** How far this renderer can render {@code format}, as {@link #capabilities} packs it. */
    public abstract int supportsFormat(FormatHolder format);

    public abstract boolean isEnded();

    public abstract boolean isReady();

    public abstract void render(long positionUs, long elapsedRealtimeUs);

    protected void onDisabled() {
    }

    protected void onPositionReset(long positionUs, boolean joining) {
    }

    protected void onStreamChanged(FormatHolder[] formats, long startPositionUs, long offsetUs, TrackSelection trackSelection) {
    }

    /** Packs a renderer's support of a format (4 handled, 2 not for this role, 0 unsupported) with its other supports. */
    public static int capabilities(int formatSupport, int adaptiveSupport, int tunnelingSupport, int hardwareSupport) {
        return formatSupport | adaptiveSupport | tunnelingSupport | hardwareSupport;
    }

    /** Starts rendering a stream of {@code format} from {@code positionUs}; its sample times are offset by {@code offsetUs}. */
    public final void enable(FormatHolder format, long positionUs, long offsetUs) {
        samples.clear();
        streamEnded = false;
        lastResetPositionUs = positionUs;
        onStreamChanged(new FormatHolder[]{format}, positionUs, offsetUs, null);
        onPositionReset(positionUs, false);
    }

    /** Feeds the stream one sample, at its time. */
    public final void queueSample(long timeUs, byte[] data) {
        samples.add(new Object[]{timeUs, data});
    }

    /** Marks the stream's end: no samples follow those queued. */
    public final void endStream() {
        streamEnded = true;
    }

    /** Goes to {@code positionUs} (a seek): the samples queued are dropped. */
    public final void resetPosition(long positionUs) {
        samples.clear();
        streamEnded = false;
        lastResetPositionUs = positionUs;
        onPositionReset(positionUs, false);
    }

    /** Stops rendering; the stream is dropped. */
    public final void disable() {
        samples.clear();
        onDisabled();
    }

    /**
     * Reads the stream's next sample into {@code buffer} ({@link #RESULT_BUFFER_READ}; at the end, a
     * buffer with {@link #FLAG_END_OF_STREAM}), or gives {@link #RESULT_NOTHING_READ} while none has come.
     */
    protected final int readSource(FormatHolder2 formatHolder, SnapshotRecord buffer, int flags) {
        Object[] sample = samples.poll();
        if (sample == null) {
            if (!streamEnded) {
                return RESULT_NOTHING_READ;
            }
            buffer.flags = FLAG_END_OF_STREAM;
            return RESULT_BUFFER_READ;
        }
        byte[] data = (byte[]) sample[1];
        buffer.timeUs = (Long) sample[0];
        buffer.reserve(data.length);
        buffer.data.put(data);
        return RESULT_BUFFER_READ;
    }
}
