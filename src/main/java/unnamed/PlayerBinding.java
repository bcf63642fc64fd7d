package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.media3.common.Player;

/**
 * Tells a screen what its player does with one item (MediaActionContinuation case 4): the item's
 * key ({@link IconEntry#key}) is in {@code playing} while it plays, {@code loading} is set while
 * the media loads, {@code ended} once it has played to the end, and a source that could not be
 * opened (the player falls back to idle while loading) puts a message in {@code error}.
 */
public final class PlayerBinding implements Player.Listener {
    public final IconEntry entry;
    public final MutableState playing;
    public final MutableState error;
    public final MutableState ended;
    public final MutableState loading;
    private int lastState = Player.STATE_IDLE;

    public PlayerBinding(IconEntry entry, MutableState playing, MutableState error, MutableState ended, MutableState loading) {
        this.entry = entry;
        this.playing = playing;
        this.error = error;
        this.ended = ended;
        this.loading = loading;
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        if (isPlaying) {
            playing.setValue(entry.key);
        } else if (java.util.Objects.equals(playing.getValue(), entry.key)) {
            playing.setValue(null);
        }
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        loading.setValue(state == Player.STATE_BUFFERING);
        if (state == Player.STATE_BUFFERING) {
            error.setValue(null);
            ended.setValue(Boolean.FALSE);
        } else if (state == Player.STATE_ENDED) {
            ended.setValue(Boolean.TRUE);
        } else if (state == Player.STATE_IDLE && lastState == Player.STATE_BUFFERING) {
            error.setValue("پخش نشد؛ دوباره امتحان کن.");
        }
        lastState = state;
    }
}
