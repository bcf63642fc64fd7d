package unnamed;

/**
 * The microphone input that a dictation listens through once the microphone is allowed (the
 * permission's answer, TaskRunner3 kind 5): a {@link VoiceRecorder}'s recording.
 */
public final class VoiceInput {
    public final VoiceRecorder recorder;

    public VoiceInput(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    /** Starts recording what the microphone hears; throws when the recorder can't start. */
    public void startListening() {
        recorder.startRecording();
    }

    /** Stops listening and throws away what was recorded. */
    public void cancel() {
        recorder.discardRecording();
    }
}
