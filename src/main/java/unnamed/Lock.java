package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * A remembered choice over a list: the items (a list of {@link ItemInfo}) and the range chosen
 * among them, null while none is; {@link ValueMapper} case 9 makes it again from what was saved.
 */
public final class Lock {
    public final MutableState itemsState = ComposerHelpers.mutableStateOf(java.util.Collections.emptyList());
    public final MutableState rangeState = ComposerHelpers.mutableStateOf(null);
}
