package androidx.media3.exoplayer;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

import java.io.IOException;

/**
 * Stand-in for media3's {@code ExoPlayer} (media3 is not served here): plays one media item over
 * {@link android.media.MediaPlayer} (under Robolectric its shadow plays the part). It keeps
 * ExoPlayer's shape as far as the app uses it: set an item, prepare, play or pause (playWhenReady),
 * repeat, volume, position, duration, seek, a video surface, listeners that hear the playback state
 * and release. Callbacks come on the looper of the thread that prepared the player.
 */
public class ExoPlayer implements Player {
    /** ExoPlayer's "unknown time" value, given as the duration until the media is prepared. */
    public static final long TIME_UNSET = -9223372036854775807L;

    /** The listeners that hear this player's events. */
    public final ListenerSet<Player.Listener> listeners = new ListenerSet<>();
    private final Context context;
    private MediaItem mediaItem;
    private MediaPlayer mediaPlayer;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean playing;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1.0f;
    private long pendingPositionMs;
    private Surface surface;

    public ExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** Replaces the item to play; it is loaded on the next {@link #prepare()}. */
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        this.pendingPositionMs = 0;
    }

    /** Replaces the item to play; on the next {@link #prepare()} it starts at {@code startPositionMs}. */
    public void setMediaItem(MediaItem mediaItem, long startPositionMs) {
        setMediaItem(mediaItem);
        this.pendingPositionMs = startPositionMs;
    }

    /**
     * Loads the item: the state goes to buffering, then to ready once the media is prepared (and
     * playback starts then when playWhenReady is set). With no item the player ends at once; a
     * source that can't be opened leaves it idle.
     */
    public void prepare() {
        releaseMediaPlayer();
        if (mediaItem == null) {
            setPlaybackState(STATE_ENDED);
            return;
        }
        MediaPlayer player = new MediaPlayer();
        player.setOnPreparedListener(mp -> onPrepared());
        player.setOnCompletionListener(mp -> setPlaybackState(STATE_ENDED));
        player.setOnErrorListener((mp, what, extra) -> {
            releaseMediaPlayer();
            setPlaybackState(STATE_IDLE);
            return true;
        });
        try {
            player.setDataSource(context, playableUri(mediaItem.localConfiguration.uri));
        } catch (IOException e) {
            player.release();
            setPlaybackState(STATE_IDLE);
            return;
        }
        player.setLooping(repeatMode != REPEAT_MODE_OFF);
        player.setVolume(volume, volume);
        if (surface != null) {
            player.setSurface(surface);
        }
        mediaPlayer = player;
        setPlaybackState(STATE_BUFFERING);
        player.prepareAsync();
    }

    /**
     * MediaPlayer knows no {@code rawresource:///id}, ExoPlayer's form of a raw resource: it is
     * given as the {@code android.resource://} URI of the same resource.
     */
    private Uri playableUri(Uri uri) {
        if ("rawresource".equals(uri.getScheme())) {
            return Uri.parse("android.resource://" + context.getPackageName() + "/" + uri.getLastPathSegment());
        }
        return uri;
    }

    private void onPrepared() {
        prepared = true;
        if (pendingPositionMs > 0) {
            mediaPlayer.seekTo((int) pendingPositionMs);
        }
        setPlaybackState(STATE_READY);
    }

    /** Starts playback, now or as soon as the player is ready. */
    public void play() {
        setPlayWhenReady(true);
    }

    /** Pauses playback, keeping the position. */
    public void pause() {
        setPlayWhenReady(false);
    }

    /** Whether the player plays whenever it is ready. */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        updatePlaying();
    }

    /** True while the media is actually playing: ready and asked to play. */
    public boolean isPlaying() {
        return playing;
    }

    /**
     * Whether the player can do {@code command} (a {@code COMMAND_} value): what this player does
     * over MediaPlayer (play/pause, prepare, seek, repeat, volume, a video surface, set an item).
     * Speed and track selection are not among them.
     */
    public boolean isCommandAvailable(int command) {
        switch (command) {
            case COMMAND_PLAY_PAUSE:
            case COMMAND_PREPARE:
            case COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM:
            case COMMAND_SET_REPEAT_MODE:
            case COMMAND_SET_VOLUME:
            case COMMAND_SET_VIDEO_SURFACE:
            case COMMAND_SET_MEDIA_ITEM:
                return true;
            default:
                return false;
        }
    }

    /** One of the {@code STATE_} values. */
    public int getPlaybackState() {
        return playbackState;
    }

    /** {@link #REPEAT_MODE_OFF} plays once; any other mode (one, all) loops the one item. */
    /** How video is fitted to the surface (C.VIDEO_SCALING_MODE_*); kept for the surface that shows it. */
    public int videoScalingMode = 1;

    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(repeatMode != REPEAT_MODE_OFF);
        }
    }

    /** The audio volume, 0 (silent) to 1. */
    public void setVolume(float volume) {
        this.volume = volume;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(volume, volume);
        }
    }

    /** The playback position in milliseconds. */
    public long getCurrentPosition() {
        return prepared ? mediaPlayer.getCurrentPosition() : pendingPositionMs;
    }

    /** The media's duration in milliseconds, or {@link #TIME_UNSET} until it is prepared. */
    public long getDuration() {
        return prepared ? mediaPlayer.getDuration() : TIME_UNSET;
    }

    /** Moves to {@code positionMs}; a player that had ended is ready again from there. */
    public void seekTo(long positionMs) {
        if (!prepared) {
            pendingPositionMs = positionMs;
            return;
        }
        mediaPlayer.seekTo((int) positionMs);
        if (playbackState == STATE_ENDED) {
            setPlaybackState(STATE_READY);
        }
    }

    /** Shows the video on {@code surface}; null takes it off. */
    public void setVideoSurface(Surface surface) {
        this.surface = surface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    /** Whether the player plays whenever it is ready. */
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    /** The item to play, or null. */
    public MediaItem getCurrentMediaItem() {
        return mediaItem;
    }

    /**
     * The types of the prepared media's tracks (media3's C.TRACK_TYPE_: 1 audio, 2 video, 3 text),
     * one for each of MediaPlayer's tracks; none until prepared.
     */
    public int[] getTrackTypes() {
        if (!prepared) {
            return new int[0];
        }
        MediaPlayer.TrackInfo[] tracks = mediaPlayer.getTrackInfo();
        int[] types = new int[tracks.length];
        for (int i = 0; i < tracks.length; i++) {
            switch (tracks[i].getTrackType()) {
                case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                    types[i] = 1;
                    break;
                case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                    types[i] = 2;
                    break;
                case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE:
                    types[i] = 3;
                    break;
                default:
                    types[i] = 0;
                    break;
            }
        }
        return types;
    }

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.Listener listener) {
        listeners.remove(listener);
    }

    /** Frees the media player; the player is idle and hears no more events after this. */
    public void release() {
        releaseMediaPlayer();
        listeners.clear();
        playbackState = STATE_IDLE;
        playing = false;
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        prepared = false;
    }

    private void setPlaybackState(int state) {
        if (state != playbackState) {
            playbackState = state;
            for (Player.Listener listener : listeners) {
                listener.onPlaybackStateChanged(state);
            }
        }
        updatePlaying();
    }

    /** Starts or pauses the media player to match state and playWhenReady, and tells listeners. */
    private void updatePlaying() {
        boolean shouldPlay = playWhenReady && playbackState == STATE_READY && prepared;
        if (prepared) {
            if (shouldPlay && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else if (!shouldPlay && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        }
        if (shouldPlay != playing) {
            playing = shouldPlay;
            for (Player.Listener listener : listeners) {
                listener.onIsPlayingChanged(shouldPlay);
            }
        }
    }
}
