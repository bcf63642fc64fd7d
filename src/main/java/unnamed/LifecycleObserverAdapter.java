/*
 * Runs one of four lifecycle reactions, chosen by kind, when the observed component changes state;
 * all other events are ignored. Kind 0 increments a counter on resume while a pending value is
 * present. Kind 1 clears the recording flag and discards the recording on stop, and kind 2
 * attaches the activity's back dispatcher on create. Kind 3 resyncs clipboard state on resume.
 * first and second hold the two inputs, whose types depend on kind.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.window.OnBackInvokedDispatcher;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

public final class LifecycleObserverAdapter implements LifecycleEventListener {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * Kind 1: the recorder goes in second and the state in first.
     */
    public LifecycleObserverAdapter(VoiceRecorder recorder, MutableState state) {
        kind = 1;
        second = recorder;
        first = state;
    }

    /**
     * Kind 3: the effect scope is not stored.
     */
    public LifecycleObserverAdapter(DisposableEffectScope scope, ClipboardManager manager, MutableState state) {
        kind = 3;
        second = manager;
        first = state;
    }

    @Override
    public final void onStateChanged(ComponentRegistry source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                MutableState pendingState = (MutableState) this.first;
                Counter counter = (Counter) this.second;
                // A null value in the state suppresses the increment.
                if (event == LifecycleEvent.ON_RESUME && pendingState.getValue() != null) {
                    CanvasRestore.incrementBy(counter, 1);
                    return;
                }
                return;
            case 1:
                VoiceRecorder voiceRecorder = (VoiceRecorder) this.second;
                MutableState isRecording = (MutableState) this.first;
                // The flag is cleared before the discard, so the state already reads as not
                // recording while the discard runs.
                if (event == LifecycleEvent.ON_STOP && ((Boolean) isRecording.getValue()).booleanValue()) {
                    isRecording.setValue(Boolean.FALSE);
                    voiceRecorder.discardRecording();
                    return;
                }
                return;
            case 2:
                BackNavigationDispatcher backDispatcher = (BackNavigationDispatcher) this.first;
                Activity activity = (StateFlowValue) this.second;
                if (event == LifecycleEvent.ON_CREATE) {
                    OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
                    backDispatcher.attachDispatcher(onBackInvokedDispatcher);
                    return;
                }
                return;
            default:
                ClipboardManager clipboardManager = (ClipboardManager) this.second;
                MutableState clipboardState = (MutableState) this.first;
                if (event == LifecycleEvent.ON_RESUME) {
                    ListHelper.syncClipboard(clipboardManager, clipboardState);
                    return;
                }
                return;
        }
    }

    /**
     * Generic form for any kind, including kinds 0 and 2: obj becomes first and obj2 second, so
     * callers must pass them in the order each branch expects (for kind 0, the state and then the
     * counter).
     */
    public LifecycleObserverAdapter(int kind, Object obj, Object obj2) {
        this.kind = kind;
        first = obj;
        second = obj2;
    }
}
