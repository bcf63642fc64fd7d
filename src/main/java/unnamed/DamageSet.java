package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * A highlight's two flags (DispatchLambda2 kind 15 draws the highlight over the content while
 * either is set): {@link #dirty} while pressed, {@link #delta} while hovered or focused.
 */
public final class DamageSet {
    public final MutableState dirty = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState delta = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
}
