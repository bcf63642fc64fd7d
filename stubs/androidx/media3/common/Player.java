package androidx.media3.common;

/**
 * Stand-in for media3's {@code Player} (media3 is not served here): the playback states that a
 * player reports and the listener that hears them. Only what the app's player uses.
 */
public interface Player {
    /** Nothing to play yet, or released. */
    int STATE_IDLE = 1;
    /** Loading the media; playback can't start yet. */
    int STATE_BUFFERING = 2;
    /** Ready to play from the current position. */
    int STATE_READY = 3;
    /** Played to the end. */
    int STATE_ENDED = 4;

    /** Commands a player may offer (media3's {@code COMMAND_} numbers); see {@code isCommandAvailable}. */
    int COMMAND_PLAY_PAUSE = 1;
    int COMMAND_PREPARE = 2;
    int COMMAND_SEEK_IN_CURRENT_MEDIA_ITEM = 5;
    int COMMAND_SET_SPEED_AND_PITCH = 13;
    int COMMAND_SET_REPEAT_MODE = 15;
    int COMMAND_SET_VOLUME = 24;
    int COMMAND_SET_VIDEO_SURFACE = 27;
    int COMMAND_SET_TRACK_SELECTION_PARAMETERS = 29;
    int COMMAND_GET_TRACKS = 30;
    int COMMAND_SET_MEDIA_ITEM = 31;

    /** No repeat: the player ends after the item. */
    int REPEAT_MODE_OFF = 0;

    /** Player events. Every method has an empty default, so a listener overrides only what it needs. */
    interface Listener {
        default void onPlaybackStateChanged(int state) {
        }

        default void onIsPlayingChanged(boolean isPlaying) {
        }

        /** The video surface's size in pixels; 0x0 when the surface has gone. */
        default void onSurfaceSizeChanged(int width, int height) {
        }
    }
}
