package unnamed;

import android.content.ClipboardManager;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;

/**
 * A lifecycle observer of an effect ({@link TaskRunner3} cases 1 and 18): kind 0 keeps the latest
 * lifecycle event in its state and counts the events; kind 1 reads the clipboard again each time
 * the screen resumes, as a clip may have been copied while it was away. As a disposable effect's
 * body, kind 13 frees the read-aloud engine of its target (a {@link ReadAloudState}) when its call
 * site leaves the composition (ScreenHelper.rememberSpeechState).
 */
public final class ObserverLambda implements LifecycleEventListener, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final MutableState state;
    public final Counter count;
    public final ClipboardManager clipboard;
    public Object target;

    public ObserverLambda(int kind, MutableState state, Counter count) {
        this.kind = kind;
        this.state = state;
        this.count = count;
        this.clipboard = null;
    }

    public ObserverLambda(int kind, Object target) {
        this(kind, null, null);
        this.target = target;
    }

    public ObserverLambda(DisposableEffectScope scope, ClipboardManager clipboard, MutableState state) {
        this.kind = 1;
        this.state = state;
        this.count = null;
        this.clipboard = clipboard;
    }

    @Override
    public void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        if (kind == 0) {
            state.setValue(event);
            count.set(count.get() + 1);
        } else if (event == LifecycleEvent.ON_RESUME) {
            ListHelper.syncClipboard(clipboard, state);
        }
    }

    @Override
    public Object invoke(Object scope) {
        ReadAloudState holder = (ReadAloudState) target;
        return (androidx.compose.runtime.DisposableEffectResult) holder::shutdown;
    }
}
