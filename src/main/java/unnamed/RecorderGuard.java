package unnamed;

import android.content.Context;
import android.media.AudioManager;

/**
 * Holds the audio focus while the microphone records, so that other playback pauses and does not
 * end up in the recording; released when the recording ends or its screen goes away.
 */
public final class RecorderGuard {
    private final AudioManager audio;
    private boolean held;

    public RecorderGuard(Context context) {
        this.audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /** Takes the focus for a transient, exclusive use (recording). */
    public void acquire() {
        if (!held) {
            held = audio.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    /** Gives the focus back, if held. */
    public void release() {
        if (held) {
            audio.abandonAudioFocus(null);
            held = false;
        }
    }
}
