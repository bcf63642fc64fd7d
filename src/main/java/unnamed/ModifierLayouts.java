package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifiers that hand the caller the layout of what they wrap. */
public final class ModifierLayouts {
    private ModifierLayouts() {
    }

    /**
     * Calls onSizeChanged with the size of what follows in the chain (a Long, width in the high
     * word and height in the low word) once it is first measured and whenever it changes.
     */
    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return modifier.then(new LayoutCallbackElement(true, onSizeChanged));
    }

    /** Calls onPlaced with the node's coordinates each time it is placed. */
    public static Modifier onPlaced(Modifier modifier, Function1 onPlaced) {
        return modifier.then(new LayoutCallbackElement(false, onPlaced));
    }

    /**
     * A ticket draft's choices: the draft's subject over a row an item (a tap hands the item to
     * onSelect), then the button that closes the list (onClose).
     */
    public static void showMediaList(ApiClient api, java.util.List items, Callback3 onSelect, ActionCallback3 onClose, ColumnPanel draft,
            Composer composer, int changed) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        composer.startReplaceGroup(-1719152980);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8f, true, null), HorizontalAlignment.START,
                composer, 0), PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f));
        TextComposable.text(draft.subject, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.titleMedium,
                composer, 0, 0, 0);
        for (Object item : items) {
            composer.startMovableGroup(-1719152981, item);
            ActionCallback3 pick = () -> onSelect.invoke(item);
            TextComposable.text(String.valueOf(item), PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                    true, String.valueOf(item), null, pick, 0), 8f), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    type.bodyMedium, composer, 0, 0, 0);
            composer.endMovableGroup();
        }
        ShapeKt.textButton(onClose, null, false, null, null, null, ButtonContents.actionLabel, composer, 0, 510);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
