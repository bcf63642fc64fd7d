package unnamed;

import android.content.Context;

/**
 * The voice sample's recorder (the voice-clone screen's microphone): {@link #execute} starts a
 * new recording of at most the given seconds; a microphone that cannot start throws.
 */
public final class RetryPolicy {
    public final Context context;
    public VoiceRecorder recorder;

    public RetryPolicy(Context context) {
        this.context = context;
    }

    /** Starts recording the sample, stopping by itself after maxSeconds. */
    public void execute(int maxSeconds) {
        recorder = new VoiceRecorder(context, maxSeconds);
        recorder.startRecording();
    }
}
