package unnamed;

/** A one-line field holding a text whose edits go to its callback; DispatchingLambda case 1 restarts it. */
public final class TextSetter {
    private TextSetter() {
    }

    public static void setText(String text, Callback callback, Composer composer, int changed) {
        composer.startRestartGroup(-1123598611);
        TextFields.textField(text, callback, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, null, null, null, null,
                null, null, false, null, null, null, true, 1, 1, null, ThemePresets.compactShape, null, composer, 0, 0, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            setText(text, callback, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }
}
