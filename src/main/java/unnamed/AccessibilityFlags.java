package unnamed;

import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Whether switch access (primary) and voice access (secondary) run, kept up to date by the
 * accessibility manager's services listener (API 33 and above; {@link EventForwarder}).
 */
public final class AccessibilityFlags implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableState primary = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState secondary = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());

    @Override
    public void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        primary.setValue(EventForwarder.isPrimaryFeatureEnabled(manager));
        secondary.setValue(EventForwarder.isSecondaryFeatureEnabled(manager));
    }
}
