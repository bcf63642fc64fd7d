package unnamed;

/**
 * The voice call's request for the microphone (the app's {@link ResultLauncher}, asking the
 * RECORD_AUDIO permission); its answer starts the call through RecordAudioPermissionContinuation.
 */
public interface CallSettings extends PermissionRequester {
}
