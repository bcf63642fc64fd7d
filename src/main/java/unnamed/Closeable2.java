package unnamed;

/**
 * A live voice call as the call screen holds it ({@link VoiceSession}): it ends with
 * {@link #hangUp}, and the call view reads its state from the session.
 */
public interface Closeable2 {
    /** One 20 ms frame of call audio, 160 samples at the call's 8 kHz. */
    short[] SAMPLES = new short[160];

    /** Ends the call: tells the relay and releases the microphone and speaker. */
    void hangUp();
}
