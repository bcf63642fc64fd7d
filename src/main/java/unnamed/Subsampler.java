/*
 * Keeps touch exploration's on/off flag in snapshot state, so composables that read enabled
 * recompose whenever the accessibility manager calls this listener with a changed state.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Touch exploration's state as the accessibility manager reports it ({@link EventForwarder}). */
public final class Subsampler implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Starts false until the first callback; structural equality means setting an equal value
     * leaves readers alone.
     */
    public final MutableState enabled = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        this.enabled.setValue(enabled);
    }
}
