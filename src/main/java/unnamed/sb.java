package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A dropdown menu's item under its short name. */
public final class sb {
    private sb() {
    }

    /**
     * One menu item: a full-width row that runs onClick when tapped, with the leading icon (when
     * given) before the text and the trailing icon after it. A disabled item takes no taps.
     */
    public static void b(ch0 text, kotlin.jvm.functions.Function0 onClick, cj2 modifier, ch0 leadingIcon, ch0 trailingIcon,
            boolean enabled, Object colors, Object contentPadding, vh1 composerObject, int changed, int defaults) {
        Composer composer = (Composer) composerObject;
        Modifier base = (defaults & 4) != 0 || modifier == null ? EmptyModifier.INSTANCE : (Modifier) modifier;
        boolean active = (defaults & 32) != 0 || enabled;
        Modifier row = SizeModifiers.fillMaxWidth(base);
        if (active) {
            row = ComposeHelpers.clickable(row, false, null, null, (ActionCallback3) () -> {
                onClick.invoke();
                return Unit.INSTANCE;
            }, 14);
        }
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(new SpacedArrangement(12.0F, true, new SpacingAlignment(11)),
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), Styling.paddingSymmetric(row, 16.0F, 12.0F, 0));
        if (leadingIcon != null) {
            ((Function2) leadingIcon).invoke(composer, 0);
        }
        ((Function2) text).invoke(composer, 0);
        if (trailingIcon != null) {
            ((Function2) trailingIcon).invoke(composer, 0);
        }
        composer.endNode();
    }
}
