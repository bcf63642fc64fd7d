package unnamed;

import java.util.List;

/** Keys the app sends to the server about what its screens can show. */
public final class PendingKeys {
    private PendingKeys() {
    }

    /**
     * The form field kinds that the app's forms can render, sent as X-App-Fields so the server
     * only offers tools whose inputs the app can show.
     */
    public static final List<String> fields = List.of("image", "images", "video", "videos", "audio", "audios", "elements", "shots");

    /** The kinds of {@link #fields} beside video and audio that a form's media content shows (a single image is a plain field). */
    public static final List<String> mediaTypes = List.of("images", "videos", "audios", "elements", "shots");

    /**
     * Hands callback a copy of rows with the row at position replaced by params; the form's rows
     * are never changed in place.
     */
    public static void update(Callback3 callback, List rows, int position, Object params) {
        java.util.ArrayList copy = new java.util.ArrayList(rows);
        copy.set(position, params);
        callback.invoke(copy);
    }

    private static final int PICKER_KEY = 1741962621;

    /**
     * A line of choices: the label, then each of options as "value unit", the one equal to
     * selected in the accent colour; a tap hands that option to onPick.
     */
    public static void showPicker(String label, String unit, int selected, List options, Callback3 onPick, Composer composer, int changed) {
        composer.startRestartGroup(PICKER_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        TextComposable.text(label, new WeightModifier(1f, true), theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.bodyMedium, composer, 0, 0, 0);
        for (Object option : options) {
            composer.startMovableGroup(PICKER_KEY + 1, option);
            long color = option instanceof Number && ((Number) option).intValue() == selected ? theme.accent : theme.textSecondary;
            ScrollHelper.textButton(option + " " + unit, () -> onPick.invoke(option), null, color, true, composer, 0, 0);
            composer.endMovableGroup();
        }
        composer.endNode();
        composer.endRestartGroup().block = new ComposableInvoker(label, unit, selected, options, onPick, changed);
    }

    /**
     * A choice of keys: the title, then each of keys (the first limit of them; all when limit is 0 or
     * less) as a button, the one at selected in the accent colour, a tap on which hands that key to
     * onPick; under them value (when set) and the hint, and «تأیید», which hands value to onDone. The
     * keys are the api's, which the choice itself does not call.
     */
    public static void applyKeys(ApiClient api, String title, String value, String hint, int selected, int limit, List keys,
            Callback3 onPick, Callback3 onDone, Composer composer, int changed) {
        composer.startRestartGroup(PICKER_KEY + 2);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
        TextComposable.text(title, EmptyModifier.INSTANCE, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.titleSmall, composer, 0, 0, 0);
        int count = limit > 0 ? Math.min(limit, keys.size()) : keys.size();
        for (int i = 0; i < count; i++) {
            Object key = keys.get(i);
            composer.startMovableGroup(PICKER_KEY + 3, key);
            ScrollHelper.textButton(String.valueOf(key), () -> onPick.invoke(key), null, i == selected ? theme.accent : theme.textSecondary,
                    true, composer, 0, 0);
            composer.endMovableGroup();
        }
        for (String line : new String[] {value, hint}) {
            composer.startReplaceGroup(line != null ? 1 : 0);
            if (line != null) {
                TextComposable.text(line, EmptyModifier.INSTANCE, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        type.bodySmall, composer, 0, 0, 0);
            }
            composer.endReplaceGroup();
        }
        ScrollHelper.textButton("تأیید", () -> onDone.invoke(value), null, theme.accent, value != null, composer, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = new BuilderLambda(api, title, value, hint, selected, limit, keys, onPick, onDone, changed);
    }
}
