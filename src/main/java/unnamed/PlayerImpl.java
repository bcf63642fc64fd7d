package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import java.util.ArrayList;

/**
 * The app's player, made by {@link PlayerBuilder}: the media3 player, taking the app's own media
 * items ({@link MediaEntry}) and showing video on a view's surface through a
 * {@link PreviewSurfaceListener}.
 */
public final class PlayerImpl extends ExoPlayer implements PlayerControls, PlayerHandle, PlayerController {
    /** The surface that the listener made around a TextureView's texture; released with it. */
    public Surface U;
    /** True while the video goes to a SurfaceHolder's surface, so the holder's events move it. */
    public boolean X;
    /** The metadata that in-band samples gave (a metadata renderer sets it). */
    public MediaMetadata mediaMetadata = MediaMetadata.EMPTY;
    /** The metadata listeners were last told: the item's own over the in-band ones ({@link #buildMediaMetadata}). */
    public MediaMetadata playlistMetadata = MediaMetadata.EMPTY;
    private MediaEntry currentEntry;
    private PreviewSurfaceListener surfaceListener;
    private int surfaceWidth;
    private int surfaceHeight;
    /** The thread's looper that made the player; the player is used from it only. */
    private final Looper applicationLooper = Looper.myLooper();

    public PlayerImpl(Context context) {
        super(context);
    }

    @Override
    public long currentPosition() {
        return getCurrentPosition();
    }

    @Override
    public void awaitReady() {
        if (Looper.myLooper() != applicationLooper) {
            throw new IllegalStateException("Player is accessed on the wrong thread.");
        }
    }

    /** Items are played as they are: a source here is its item. */
    @Override
    public ArrayList createMediaSources(MediaList items) {
        return new ArrayList(items);
    }

    /** Only the start item is kept: the stand-in plays one item at a time. */
    @Override
    public void applyMediaSources(ArrayList sources, int startIndex, long positionMs, boolean resetPosition) {
        setMediaItem((MediaItem) sources.get(startIndex), resetPosition ? 0 : positionMs);
    }

    @Override
    public void commitChanges() {
        prepare();
    }

    /** Plays {@code item} from where its source info points; an item with no source fails here. */
    public void setMediaItem(MediaEntry item) {
        setMediaItem(MediaItem.fromUri(item.sourceInfo.uri));
        currentEntry = item;
    }

    /** Plays {@code item}; it has no metadata of the app's own. */
    @Override
    public void setMediaItem(MediaItem item) {
        super.setMediaItem(item);
        currentEntry = null;
    }

    /** The in-band metadata with the current item's own artwork, when it has one, in its place. */
    public MediaMetadata buildMediaMetadata() {
        if (currentEntry == null || currentEntry.mediaMetadata.artworkData == null) {
            return mediaMetadata;
        }
        MediaMetadataBuilder builder = mediaMetadata.toBuilder();
        builder.artworkData = currentEntry.mediaMetadata.artworkData;
        builder.artworkDataType = currentEntry.mediaMetadata.artworkDataType;
        return new MediaMetadata(builder);
    }

    /**
     * Shows the video on {@code view}: its surface now if it has one, and again whenever the
     * holder creates or destroys it.
     */
    public void setVideoSurfaceView(SurfaceView view) {
        if (surfaceListener == null) {
            surfaceListener = new PreviewSurfaceListener(this);
        }
        SurfaceHolder holder = view.getHolder();
        X = true;
        holder.addCallback(surfaceListener);
        Surface surface = holder.getSurface();
        if (surface != null && surface.isValid()) {
            P(surface);
            Rect frame = holder.getSurfaceFrame();
            z(frame.width(), frame.height());
        } else {
            P(null);
            z(0, 0);
        }
    }

    /** {@link #isCommandAvailable} under the name the settings drawer calls. */
    public boolean hasFeature(int command) {
        return isCommandAvailable(command);
    }

    /** Sends the video to {@code surface} (null: none); a surface made for a texture is released. */
    public void P(Surface surface) {
        if (U != null && U != surface) {
            U.release();
            U = null;
        }
        setVideoSurface(surface);
    }

    /** Tells the listeners the video surface's new size, once per change. */
    public void z(int width, int height) {
        if (width != surfaceWidth || height != surfaceHeight) {
            surfaceWidth = width;
            surfaceHeight = height;
            for (Player.Listener listener : listeners) {
                listener.onSurfaceSizeChanged(width, height);
            }
        }
    }

    /** Plays, or pauses when playing is false (the subtitle editor's timing pauses it). */
    public void setPlaying(boolean playing) {
        setPlayWhenReady(playing);
    }

    /** The player's state as the analytics read it; {@link #checkThread} refreshes it. */
    public final PlayerState info = new PlayerState();

    /** A one-window timeline of the item played (its uid the item), or empty with none. */
    @Override
    public MediaTimeline getTimeline() {
        MediaItem item = getCurrentMediaItem();
        if (item == null) {
            return MediaTimeline.EMPTY;
        }
        long durationMs = getDuration();
        return new MediaTimeline(new Object[] {item}, new long[] {durationMs == TIME_UNSET ? TIME_UNSET : durationMs * 1000});
    }

    /** The player plays one item: its window is the first. */
    @Override
    public int getCurrentIndex() {
        return 0;
    }

    /** The item plays no ad group. */
    @Override
    public int getGroupIndex() {
        return -1;
    }

    @Override
    public int getIndexInGroup() {
        return -1;
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    /** Checks that the player's thread calls, and refreshes {@link #info}. */
    public void checkThread() {
        awaitReady();
        info.positionMs = getCurrentPosition();
        long durationMs = getDuration();
        info.bufferedDuration = durationMs == TIME_UNSET ? 0 : Math.max(0, durationMs - info.positionMs) * 1000;
    }

    /** {@link #checkThread} under the name the metrics call. */
    public void verifyApplicationThread() {
        checkThread();
    }

    /** The position (ms) that state holds. */
    public long positionOf(PlayerState state) {
        return state.positionMs;
    }

    /** One group for each of the prepared media's tracks, each selected (MediaPlayer plays them all). */
    @Override
    public TrackGroupsInfo getTracks() {
        ArrayList<TrackGroupInfo> groups = new ArrayList<>();
        for (int type : getTrackTypes()) {
            groups.add(new TrackGroupInfo(new TrackGroup(type, new FormatHolder(null)), new boolean[] {true}));
        }
        return new TrackGroupsInfo(groups);
    }
}
