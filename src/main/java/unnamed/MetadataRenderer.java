/*
 * Renders a metadata track. render pulls samples from the source into a shared buffer, decodes
 * them with a decoder made by the factory and flattens nested entries. It holds at most one
 * pending EntryList until the playback position reaches that batch's time. A due batch is then
 * posted to the handler's looper, or applied at once to the player's media metadata along with
 * listener events. Times are kept relative to the current stream offset; onStreamChanged updates
 * that offset and rebases pending metadata to it, and onDisabled and onPositionReset clear pending
 * state.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayList;

import androidx.media3.common.util.ListenerSet;
import unnamed.media.IconHelper;
import unnamed.media.ItemsFetcher;

public final class MetadataRenderer extends BaseRenderer implements Handler.Callback {
    /**
     * One input buffer, reused both for source samples and for nested payloads in
     * decodeAndCollect.
     */
    public final ElapsedHolder buffer;
    public ItemsFetcher decoder;
    public final IconHelper decoderFactory;
    public final Handler handler;
    public boolean inputStreamEnded;
    /**
     * At most one decoded batch waits here. While it is set, render reads no more input.
     */
    public EntryList pendingMetadata;
    public final PreviewSurfaceListener output;
    public long streamOffsetUs;
    public long subsampleOffsetUs;
    public boolean outputStreamEnded;

    /**
     * A null looper leaves handler null, so metadata is dispatched directly inside render.
     * streamOffsetUs starts at the unset marker, which toRelativeTimeUs rejects until
     * onStreamChanged runs.
     */
    public MetadataRenderer(PreviewSurfaceListener output, Looper looper) {
        super(5);
        IconHelper decoderFactory = IconHelper.DEFAULT;
        this.output = output;
        this.handler = looper == null ? null : new Handler(looper, this);
        this.decoderFactory = decoderFactory;
        this.buffer = new ElapsedHolder(1);
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final int supportsFormat(FormatHolder formatHolder) {
        if (this.decoderFactory.supports(formatHolder)) {
            return BaseRenderer.capabilities(formatHolder.drmInitData == null ? 4 : 2, 0, 0, 0);
        }
        return BaseRenderer.capabilities(0, 0, 0, 0);
    }

    /**
     * Walks the entries depth first. An entry whose icon format the factory supports is replaced,
     * recursively, by whatever its payload decodes to; a nested decode that returns null drops the
     * entry. Any other entry is copied to out in its original order. The shared buffer gets
     * overwritten here, so render calls this only after its own decode has consumed the buffer.
     */
    public final void decodeAndCollect(EntryList parent, ArrayList out) {
        for (int i = 0; i < parent.entries.length; i++) {
            ImageSource entry = parent.entries[i];
            FormatHolder subFormat = entry.getIcon();
            if (subFormat != null) {
                IconHelper factory = this.decoderFactory;
                if (factory.supports(subFormat)) {
                    ItemsFetcher nested = factory.createDecoder(subFormat);
                    byte[] data = entry.getPayload();
                    data.getClass();
                    ElapsedHolder buf = this.buffer;
                    buf.clear();
                    buf.reserve(data.length);
                    buf.data.put(data);
                    buf.flip();
                    EntryList nestedMetadata = nested.decodeImage(buf);
                    if (nestedMetadata != null) {
                        decodeAndCollect(nestedMetadata, out);
                    }
                    continue;
                }
            }
            out.add(entry);
        }
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    /**
     * Applies each entry to a builder seeded from the player's current media metadata, then
     * rebuilds the combined metadata. Event 14 is queued only when that combined value changed,
     * while event 28 with the raw batch is always queued. The flush delivers both.
     */
    public final void dispatchMetadata(EntryList metadata) {
        PreviewSurfaceListener listener = this.output;
        PlayerImpl playerImpl = listener.view;
        MediaMetadata mediaMetadata = playerImpl.mediaMetadata;
        ListenerSet listeners = playerImpl.listeners;
        MediaMetadataBuilder builder = mediaMetadata.toBuilder();
        for (int i = 0; i < metadata.entries.length; i++) {
            metadata.entries[i].setCallback(builder);
        }
        playerImpl.mediaMetadata = new MediaMetadata(builder);
        MediaMetadata combined = playerImpl.buildMediaMetadata();
        if (!combined.equals(playerImpl.playlistMetadata)) {
            playerImpl.playlistMetadata = combined;
            listeners.queueEvent(14, new ListenerEvent(10, listener));
        }
        listeners.queueEvent(28, new ListenerEvent(11, metadata));
        listeners.flushEvents();
    }

    /**
     * Also resets the offset to the unset marker, so toRelativeTimeUs fails until the next
     * onStreamChanged.
     */
    @Override
    public final void onDisabled() {
        this.pendingMetadata = null;
        this.decoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    /**
     * A seek discards undelivered metadata and reopens input, because the pending batch was timed
     * for the old position.
     */
    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(FormatHolder[] formats, long startPositionUs, long offsetUs, TrackSelection trackSelection) {
        FormatHolder format = formats[0];
        this.decoder = this.decoderFactory.createDecoder(format);
        EntryList pending = this.pendingMetadata;
        if (pending != null) {
            long presentation = pending.presentationTimeUs;
            // Rebases the pending time from the old offset to the new one while keeping the same
            // absolute time. For example, old offset 1000, time 500 and new offset 1200 give 1000
            // + 500 - 1200 = 300.
            long delta = this.streamOffsetUs + presentation - offsetUs;
            EntryList adjusted = presentation == delta ? pending : new EntryList(delta, pending.entries);
            this.pendingMetadata = adjusted;
        }
        this.streamOffsetUs = offsetUs;
    }

    /**
     * Only message 1, posted by render, is expected here. Any other what value goes to
     * ThrowHelper.illegalState.
     */
    @Override
    public final boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            dispatchMetadata((EntryList) msg.obj);
            return true;
        }
        ThrowHelper.illegalState();
        return false;
    }

    /**
     * Loops for as long as each pass delivers a batch, so several due batches can go out in one
     * call. It stops when nothing is pending or the pending batch is still in the future.
     */
    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        int result;
        EntryList entry;
        boolean progressed = true;
        while (progressed) {
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                ElapsedHolder buf = this.buffer;
                buf.clear();
                FormatHolder2 formatHolder = this.formatHolder;
                formatHolder.clear();
                result = readSource(formatHolder, buf, 0);
                // Result -4 leaves a sample in buf. Result -5 leaves a format in the holder, and
                // that format's subsample offset is stamped on later samples.
                if (result == -4) {
                    // Flag 4 marks the end of input. Samples earlier than the last reset position
                    // are read but dropped.
                    if (buf.hasFlag(4)) {
                        this.inputStreamEnded = true;
                    } else if (buf.timeUs >= this.lastResetPositionUs) {
                        buf.elapsedMillis = this.subsampleOffsetUs;
                        buf.flip();
                        ItemsFetcher fetcher = this.decoder;
                        String unused = ByteUtils.value;
                        EntryList decoded = fetcher.decodeImage(buf);
                        if (decoded != null) {
                            ArrayList collected = new ArrayList(decoded.entries.length);
                            decodeAndCollect(decoded, collected);
                            if (!collected.isEmpty()) {
                                // The batch time is made relative by subtracting the stream
                                // offset. An empty flattened result leaves nothing pending.
                                EntryList aggregated = new EntryList(toRelativeTimeUs(buf.timeUs), (ImageSource[]) collected.toArray(new ImageSource[0]));
                                this.pendingMetadata = aggregated;
                            }
                        }
                    }
                } else if (result == -5) {
                    FormatHolder current = (FormatHolder) formatHolder.format;
                    current.getClass();
                    this.subsampleOffsetUs = current.subsampleOffsetUs;
                }
            }
            entry = this.pendingMetadata;
            if (entry != null && entry.presentationTimeUs <= toRelativeTimeUs(positionUs)) {
                Handler handler = this.handler;
                if (handler != null) {
                    // With a handler, the batch is dispatched later on the handler's looper
                    // through handleMessage; without one, it is dispatched right away.
                    handler.obtainMessage(1, entry).sendToTarget();
                } else {
                    dispatchMetadata(entry);
                }
                this.pendingMetadata = null;
                progressed = true;
            } else {
                progressed = false;
            }
            // Output ends only when input has ended and the last pending batch has been delivered.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        }
    }

    /**
     * Both values must differ from the unset marker. For example, offset 1000000 and time 1500000
     * give 500000.
     */
    public final long toRelativeTimeUs(long timeUs) {
        ListUtil.checkArgument(timeUs != -9223372036854775807L);
        ListUtil.checkArgument(this.streamOffsetUs != -9223372036854775807L);
        return timeUs - this.streamOffsetUs;
    }
}
