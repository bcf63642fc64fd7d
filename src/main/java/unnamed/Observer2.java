/*
 * Lifecycle observer whose behavior depends on observerKind. Kind 0 adds one to the Integer in
 * state on each ON_RESUME. Any other kind hangs up the VoiceSession held in state on ON_STOP, and
 * does nothing when that value is null. The state's value must have the type its kind expects, or
 * the cast fails.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public final class Observer2 implements LifecycleEventListener {
    public final int observerKind;
    public final MutableState state;

    public Observer2(int observerKind, MutableState state) {
        this.observerKind = observerKind;
        this.state = state;
    }

    @Override
    public final void onStateChanged(ComponentRegistry owner, LifecycleEvent event) {
        switch (this.observerKind) {
            case 0:
                if (event == LifecycleEvent.ON_RESUME) {
                    this.state.setValue(Integer.valueOf(((Number) this.state.getValue()).intValue() + 1));
                    break;
                }
                break;
            default:
                if (event == LifecycleEvent.ON_STOP) {
                    VoiceSession voiceSession = (VoiceSession) this.state.getValue();
                    if (voiceSession != null) {
                        voiceSession.hangUp();
                        break;
                    }
                }
                break;
        }
    }
}
