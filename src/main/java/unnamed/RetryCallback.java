package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The voice sample's recording as a lifecycle observer (MediaActionContinuation's last case): when
 * the app goes to the background while the microphone records, the recording is stopped and kept
 * as {@link #stop} keeps it, since the recorder cannot go on unseen.
 */
public final class RetryCallback implements LifecycleEventListener {
    public final RetryPolicy recorder;
    /** The running recording's path; null while none runs. */
    public final MutableState recording;
    /** The sample the voice is made from. */
    public final MutableState sample;
    /** The screen's error line. */
    public final MutableState error;
    /** The seconds recorded so far. */
    public final Counter seconds;
    /** The voice tool's settings (the sample's shortest length); null before they have loaded. */
    public final CacheConfig config;

    public RetryCallback(RetryPolicy recorder, MutableState recording, MutableState sample, MutableState error, Counter seconds,
            CacheConfig config) {
        this.recorder = recorder;
        this.recording = recording;
        this.sample = sample;
        this.error = error;
        this.seconds = seconds;
        this.config = config;
    }

    @Override
    public void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_STOP && recording.getValue() != null) {
            stop();
        }
    }

    /** Stops the running recording; a sample long enough becomes the one the voice is made from. */
    public void stop() {
        byte[] bytes = recorder.recorder == null ? null : recorder.recorder.finishRecording();
        recording.setValue(null);
        int min = config == null ? 0 : config.info.sampleMin;
        if (bytes == null || seconds.getIntValue() < min) {
            error.setValue("نمونه کوتاه بود؛ دست‌کم " + NumberFormatter.localizeDigits(String.valueOf(min)) + " ثانیه ضبط کن.");
        } else {
            sample.setValue(new VoiceSample("sample.m4a", bytes));
        }
    }
}
