package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Node-update steps as the referral screen names them; they hand on to {@link ComposerHelpers}.
 */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    /** Sets a property of the current node when it differs from the last value set. */
    public static void set(Function2 setter, Composer composer, Object value) {
        ComposerHelpers.set(setter, composer, value);
    }

    /**
     * Checks, between the key hash and the modifier of a reused or new node, that the updates
     * reach the open node.
     */
    public static void reuse(Composer composer) {
        ComposerHelpers.checkNode(composer);
    }

    /** A kept memory fact: its text, and «فراموش کن» while the screen is not busy. */
    public static void memoryRow(MemoryItem item, boolean editable, Function0 onRemove, Composer composer, int changed) {
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.SPACE_BETWEEN, VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), wide);
        InfoText.draw(item.text, RowScopeImpl.INSTANCE.weight(EmptyModifier.INSTANCE, 1.0F, true), AppTheme.colors().textPrimary, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, UiText.typography(composer).body, composer, 0, 0, 131064);
        UiKit.textButton("فراموش کن", onRemove, null, AppTheme.colors().danger, editable, composer, 0, 4);
        composer.endNode();
    }

    /** Whether the state holds {@code true}; an unset (null) state counts as false. */
    public static boolean isTrue(MutableState state) {
        return Boolean.TRUE.equals(state.getValue());
    }
}
