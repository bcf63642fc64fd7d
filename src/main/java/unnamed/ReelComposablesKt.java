package unnamed;

/**
 * Checks and pieces of the video-making form.
 */
public final class ReelComposablesKt {
    /** Fewest words the description needs before the form may move on or be sent. */
    public static final int MIN_DESCRIPTION_WORDS = 3;

    private ReelComposablesKt() {
    }

    /**
     * Whether the form can go past its first step: the video's description must hold at least
     * {@link #MIN_DESCRIPTION_WORDS} words (runs of non-blank characters).
     */
    public static boolean isSubmittable(SettingsState state) {
        String description = (String) state.description.getValue();
        String trimmed = description == null ? "" : description.trim();
        return !trimmed.isEmpty() && trimmed.split("\\s+").length >= MIN_DESCRIPTION_WORDS;
    }

    /** The motion maker's screen; see {@link MotionScreenKt#motionScreen}. */
    public static void showVideoScreen(ApiClient api, ContentStyle header, OptionSource options, Composer composer, int changed) {
        MotionScreenKt.motionScreen(api, header, options, composer, changed);
    }

    /** The motion form over a given state; see {@link MotionScreenKt#motionSteps}. */
    public static void showWizardSteps(ApiClient api, SettingsState state, OptionSource options, ContentStyle header, Composer composer,
            int changed) {
        MotionScreenKt.motionSteps(api, state, options, header, composer, changed);
    }

    private static final int TOGGLE_KEY = 1403867601;
    private static final int FIELD_KEY = 1403867602;
    private static final int FILE_CARD_KEY = 1403867603;
    private static final int LABELED_ACTION_KEY = 1403867604;

    /**
     * A form row: the label on the start side and an on/off switch at the end that shows checked
     * (accent track with the knob at the end while on); a tap on the row hands the opposite value
     * to onCheckedChange. The switch after checked is left out (bit 2 of defaults) by its only
     * caller and changes nothing here.
     */
    public static void showToggleOption(String label, boolean checked, boolean unusedSwitch, Callback onCheckedChange,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(TOGGLE_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        kotlin.jvm.functions.Function0 toggle = () -> onCheckedChange.invoke(!checked);
        Modifier row = PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                true, label, null, toggle, 0), 0f, 8f);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), row);
        TextComposable.text(label, new WeightModifier(1f, true), theme.textPrimary, 0L, null, null, 0L, null, 0L, 0,
                true, 0, 0, type.bodyLarge, composer, 0, 0, 0);
        Modifier track = PaddingKt.padding(ModifierKt.background(SizeModifiers.size(EmptyModifier.INSTANCE, 44f, 24f),
                checked ? theme.accent : theme.border, ShapeParams.CIRCLE), 3f);
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(checked ? BoxAlignment.CENTER_END
                : BoxAlignment.CENTER_START, false), track);
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, ModifierKt.background(
                SizeModifiers.size(EmptyModifier.INSTANCE, 18f), theme.onAccent, ShapeParams.CIRCLE));
        composer.endNode();
        composer.endNode();
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            showToggleOption(label, checked, unusedSwitch, onCheckedChange, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * A labelled outlined text field of the form: the label above the field, the hint (when not
     * null) in the muted colour inside it while the value is empty; each edit goes to
     * onValueChange. The modifier (the full width when left out by bit 4 of defaults) is applied
     * to the label and field together; singleLine (true when left out by bit 6) keeps the value on one line, else it
     * wraps. The switch before singleLine and the last argument are left out by every caller and
     * change nothing here.
     */
    public static void labeledField(String label, String value, Callback onValueChange, String hint,
            Modifier modifier, boolean unusedSwitch, boolean singleLine, Object unusedOption, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(FIELD_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier field = modifier != null && (defaults & 16) == 0 ? modifier
                : SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        boolean oneLine = (defaults & 64) != 0 || singleLine;
        kotlin.jvm.functions.Function2 hintText = hint == null ? null : (c, ignored) -> {
            TextComposable.text(hint, null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                    type.bodyLarge, (Composer) c, 0, 0, 0);
            return kotlin.Unit.INSTANCE;
        };
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP,
                HorizontalAlignment.START, composer, 0), field);
        TextComposable.text(label, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 0f, 0f, 4f), theme.textSecondary,
                0L, null, null, 0L, null, 0L, 0, true, 0, 0, type.labelMedium, composer, 0, 0, 0);
        TextFields.outlinedTextField(value != null ? value : "", onValueChange,
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), true, null, null, hintText, null, null, null, false,
                null, null, null, oneLine, 0, 0, null, null, null, composer, 0, 0, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            labeledField(label, value, onValueChange, hint, modifier, unusedSwitch, singleLine, unusedOption,
                    (Composer) next, ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * A card for a file the user picked: the label over the file's name, and a close icon at the
     * end whose tap calls onRemove.
     */
    public static void showFileCard(String label, MotionFile file, ActionCallback3 onRemove, Composer composer,
            int changed) {
        composer.startRestartGroup(FILE_CARD_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier card = PaddingKt.padding(ModifierKt.cardBackground(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE),
                null, 0L, 3), 12f, 8f);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), card);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP,
                HorizontalAlignment.START, composer, 0), new WeightModifier(1f, true));
        TextComposable.text(label, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                type.labelMedium, composer, 0, 0, 0);
        TextComposable.text(file.name, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0,
                type.bodyMedium, composer, 0, 0, 0);
        composer.endNode();
        IconComponents.icon(IconSet.CLOSE, label, ModifierKt.clickable(PaddingKt.padding(
                SizeModifiers.size(EmptyModifier.INSTANCE, 36f), 6f), true, label, null, onRemove, 0),
                theme.textSecondary, composer, 0, 0);
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            showFileCard(label, file, onRemove, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    /**
     * A tappable card that offers an action: the icon in the accent colour, then the title with the
     * subtitle under it; a tap calls onClick.
     */
    public static void showLabeledAction(String title, String subtitle, ResourceIcon icon, ActionCallback3 onClick,
            Composer composer, int changed) {
        composer.startRestartGroup(LABELED_ACTION_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier card = PaddingKt.padding(ModifierKt.clickable(ModifierKt.cardBackground(ModifierKt.clip(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), ThemePresets.mediumShape), null, 0L, 3), true, title,
                null, onClick, 0), 12f, 10f);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), card);
        IconComponents.icon(icon, title, PaddingKt.padding(SizeModifiers.size(EmptyModifier.INSTANCE, 24f), 0f, 0f,
                12f, 0f), theme.accent, composer, 0, 0);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP,
                HorizontalAlignment.START, composer, 0), new WeightModifier(1f, true));
        TextComposable.text(title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                type.bodyLarge, composer, 0, 0, 0);
        TextComposable.text(subtitle, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, true, 0, 0,
                type.bodySmall, composer, 0, 0, 0);
        composer.endNode();
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            showLabeledAction(title, subtitle, icon, onClick, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    private static final int VOICE_OPTIONS_KEY = 1655033102;
    private static final int STATUS_LABEL_KEY = 1655033103;

    /**
     * The narrator's voice colour (its kind of voice) while the form has a narrator: a choice of
     * the video form's narratorVoice, "auto" letting the server pick.
     */
    public static void showColorOptions(SettingsState state, Composer composer, int changed) {
        composer.startRestartGroup(VOICE_OPTIONS_KEY);
        if (Boolean.TRUE.equals(state.narratorEnabled.getValue())) {
            ScrollHelper.choiceField("صدای گوینده", java.util.Arrays.asList(new ChoiceItem("auto", "خودکار"),
                    new ChoiceItem("male", "مرد"), new ChoiceItem("female", "زن")), (String) state.narratorVoice.getValue(),
                    value -> {
                        state.narratorVoice.setValue(value);
                        return kotlin.Unit.INSTANCE;
                    }, SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), null, null, null, true, composer, 0, 0);
        }
        composer.endRestartGroup().block = (next, ignored) -> {
            showColorOptions(state, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A motion video's state in words: ready in the accent colour, otherwise still being made. */
    public static void showStatusLabel(TemplateItem item, Composer composer, int changed) {
        composer.startRestartGroup(STATUS_LABEL_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        boolean ready = "ready".equals(item.status);
        TextComposable.text(ready ? "آماده" : "در حالِ ساخت…", null, ready ? theme.accent : theme.textSecondary, 0L, null,
                null, 0L, null, 0L, 0, false, 1, 0, type.labelMedium, composer, 0, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            showStatusLabel(item, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }

    /** A picked photo's tile with its remove action: {@link MediaElementsKt#ImageEntry}, under the name the motion form calls it by. */
    public static void showProfileHeader(ImageData image, String label, ActionCallback3 onRemove, Composer composer, int changed) {
        MediaElementsKt.ImageEntry(image, label, onRemove, (Composer2) composer, changed);
    }
}
