package unnamed;

/**
 * The clean-up of the dictation effect (kind 0): when the composer leaves, the lifecycle observer
 * is taken off the dispatcher, a recording still running is thrown away and the microphone's
 * guard is released.
 */
public final class DisposableEffectResult implements androidx.compose.runtime.DisposableEffectResult {
    public final Dispatcher3 dispatcher;
    public final LifecycleEventListener observer;
    public final VoiceRecorder recorder;
    public final RecorderGuard guard;
    public final int kind;

    public DisposableEffectResult(Dispatcher3 dispatcher, LifecycleEventListener observer, VoiceRecorder recorder, RecorderGuard guard, int kind) {
        this.dispatcher = dispatcher;
        this.observer = observer;
        this.recorder = recorder;
        this.guard = guard;
        this.kind = kind;
    }

    @Override
    public void dispose() {
        dispatcher.removeObserver(observer);
        recorder.discardRecording();
        guard.release();
    }
}
