/*
 * Records microphone audio with MediaRecorder into one fixed cache file and returns its bytes.
 * startRecording first discards any earlier session. finishRecording stops the recorder, reads the
 * file, and deletes it. discardRecording stops and deletes without reading. The recorder field is
 * non-null only between a successful start and one of those two calls.
 */
package unnamed;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;
import kotlin.io.FilesKt;

/**
 * Voice recorder that writes mono AAC audio at a 16kHz sample rate to an M4A file.
 */
public final class VoiceRecorder {

    public final Context context;
    /**
     * Null whenever no recording is in progress.
     */
    public MediaRecorder recorder;
    public final int maxSeconds;

    public VoiceRecorder(Context context) {
        this.context = context;
        // The default limit of 120 seconds is passed to setMaxDuration in milliseconds.
        this.maxSeconds = 120; // 2 minutes max
    }

    public VoiceRecorder(Context context, int maxSeconds) {
        this.context = context;
        this.maxSeconds = maxSeconds;
    }

    public void startRecording() {
        // Calling start twice releases the earlier recorder and deletes its file before starting
        // again.
        discardRecording();
        // Use cache directory for temporary recording
        File file = getRecordingFile();
        File parent = file.getParentFile();
        if (parent != null) parent.mkdirs();
        file.delete();

        // API 31 and above gets the recorder from RecorderFactory with the context. Older versions
        // use the no-argument constructor.
        MediaRecorder r = (Build.VERSION.SDK_INT >= 31)
                ? RecorderFactory.create(context)
                : new MediaRecorder();

        try {
            r.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setAudioChannels(1);
            r.setAudioSamplingRate(16_000);
            r.setAudioEncodingBitRate(32_000);
            r.setMaxDuration(maxSeconds * 1000);
            r.setOutputFile(file.getAbsolutePath());
            r.prepare();
            r.start();
        } catch (Exception e) {
            // When setup fails, the recorder is released and not stored, and the original
            // exception propagates.
            r.release();
            throw sneakyThrow(e);
        }
        recorder = r;
    }

    public byte[] finishRecording() {
        MediaRecorder r = recorder;
        if (r == null) return null;
        // Cleared before stop, so the instance is idle even if stop throws.
        recorder = null;
        Throwable failure = null;
        try {
            r.stop();
        } catch (Throwable t) {
            // A failed stop leaves the file unread, and null is returned.
            failure = t;
        }
        r.release();

        byte[] result = null;
        if (failure == null) {
            File file = getRecordingFile();
            // Files of 1000 bytes or less count as empty and yield null.
            if (file.length() > 1000) {
                result = FilesKt.readBytes(file);
            }
        }
        // The file is deleted on every path, whether or not it was read.
        getRecordingFile().delete();
        return result;
    }

    public void discardRecording() {
        MediaRecorder r = recorder;
        if (r != null) {
            // Stop errors are ignored because the recording is being thrown away.
            try { r.stop(); } catch (Throwable ignore) {}
            r.release();
        }
        recorder = null;
        getRecordingFile().delete();
    }

    public File getRecordingFile() {
        return new File(context.getCacheDir(), "voice/question.m4a");
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
