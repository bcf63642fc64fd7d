package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.util.List;

/**
 * Whether an accessibility service that needs the controls kept on screen is running: the
 * platform's accessibility is on and touch exploration, switch access or voice access is. Its
 * parts follow the accessibility manager's listeners from the first resume (DispatchLambda2 kind 1).
 */
public final class EventForwarder implements AccessibilityManager.AccessibilityStateChangeListener, State<Boolean> {
    public final MutableState enabledState = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    /** Touch exploration's state, or null when the caller does not follow it. */
    public final Subsampler touchState;
    /** Switch and voice access's states (API 33 and above), or null when not followed. */
    public final AccessibilityFlags flags;

    public EventForwarder(boolean followTouch, boolean followServices) {
        touchState = followTouch ? new Subsampler() : null;
        flags = followServices ? new AccessibilityFlags() : null;
    }

    @Override
    public Boolean getValue() {
        boolean services = (touchState != null && (Boolean) touchState.enabled.getValue())
                || (flags != null && ((Boolean) flags.primary.getValue() || (Boolean) flags.secondary.getValue()));
        return (Boolean) enabledState.getValue() && services;
    }

    @Override
    public void onAccessibilityStateChanged(boolean enabled) {
        enabledState.setValue(enabled);
    }

    /** Whether switch access is among the running services. */
    public static boolean isPrimaryFeatureEnabled(AccessibilityManager manager) {
        return hasService(manager, "SwitchAccess");
    }

    /** Whether voice access is among the running services. */
    public static boolean isSecondaryFeatureEnabled(AccessibilityManager manager) {
        return hasService(manager, "VoiceAccess");
    }

    private static boolean hasService(AccessibilityManager manager, String name) {
        List<AccessibilityServiceInfo> services = manager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK);
        for (AccessibilityServiceInfo info : services) {
            String activity = info.getSettingsActivityName();
            if (activity != null && activity.contains(name)) {
                return true;
            }
        }
        return false;
    }
}
