package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import androidx.compose.runtime.DisposableEffectResult;

/**
 * The clean-up that a disposable effect hands back; kind says what the effect set up on target
 * and so what is undone when the effect leaves the composition.
 */
public final class ResultBox implements DisposableEffectResult {
    public final int kind;
    public final Object target;

    public ResultBox(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void dispose() {
        switch (kind) {
            case 0:
                // Kind 0: an activity-result registration; the holder drops its launcher, so
                // nothing launches through it once its composable has left.
                ((LauncherHolder) target).launcher = null;
                return;
            case 2:
                // Kind 2: a popup window; its view leaves the window manager.
                ((PopupHost) target).dismiss();
                return;
            case 3:
                // Kind 3: the popup's position effect (DispatchLambda2 kind 3); nothing to undo.
                return;
            case 4: {
                // Kind 4: an image drawable whose animation the effect started; stop it so it no
                // longer asks for frames once it is off screen.
                Drawable drawable = (Drawable) target;
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).stop();
                }
                return;
            }
            case 5:
                // Kind 5: a frame layer's session (DispatchLambda2 kind 5); the layer no longer
                // hands values on.
                ((FrameLayer) target).session = null;
                return;
            case 9:
                // Kind 9: a view's global-layout listener (DispatchLambda2 kind 18); taken off the view.
                ((InternalListener) target).dispose();
                return;
            case 12:
                // Kind 12: a lazy list's prefetch callback on its scheduler; taken off again, so
                // the scheduler no longer composes items for a list that has left.
                ((PrefetchScheduler) target).callback = null;
                return;
            default:
                throw new IllegalStateException("No clean-up for effect kind " + kind);
        }
    }
}
