package unnamed;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Build;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared pieces of the app's screens: the empty arrays and the removed-task marker that the
 * collections and the delayed-task queue start from, the blur edge mode, the seeded gradient of
 * image tiles, and the small composables the screens use (error text, hint, badge, titles and
 * headers, outlined and filled buttons, a labelled choice field, a load's status, icons).
 */
public class ScrollHelper {
    /** The hashes array of an empty set, shared so that empty sets allocate nothing. */
    public static final int[] EMPTY_INTS = new int[0];

    /** The values array of an empty set. */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /** Marks a delayed task as disposed: once its heap is this, it is never queued again. */
    public static final Object disposedMarker = new Object() {
        @Override
        public String toString() {
            return "REMOVED_TASK";
        }
    };

    private static final int ERROR_KEY = 1403867422;
    private static final int HINT_KEY = 1403867423;
    private static final int ACTION_BUTTON_KEY = 1403867424;
    private static final int PRIMARY_BUTTON_KEY = 1403867425;
    private static final int CHOICE_FIELD_KEY = 1403867426;
    private static final int STATUS_KEY = 1403867428;
    private static final int BADGE_KEY = 1403867429;
    private static final int DIALOG_TITLE_KEY = 1403867430;
    private static final int HEADER_KEY = 1403867431;
    private static final int ICON_KEY = 1403867432;
    private static final int TEXT_BUTTON_KEY = 1403867433;
    private static final int WARNING_KEY = 1403867434;
    private static final int VALUE_KEY = 1403867435;
    private static final int HELP_KEY = 1403867436;

    /**
     * The shader tile mode of a blur's edge treatment: 0 clamp, 1 repeat, 2 mirror, 3 decal (left
     * transparent outside; clamp before Android 12, which has no decal).
     */
    public static Shader.TileMode toTileMode(int edgeTreatment) {
        switch (edgeTreatment) {
            case 1:
                return Shader.TileMode.REPEAT;
            case 2:
                return Shader.TileMode.MIRROR;
            case 3:
                return Build.VERSION.SDK_INT >= 31 ? Shader.TileMode.DECAL : Shader.TileMode.CLAMP;
            default:
                return Shader.TileMode.CLAMP;
        }
    }

    /** Shows the message in the theme's danger colour under a form; nothing while it is null. */
    public static void errorText(String message, Composer composer, int changed) {
        composer.startRestartGroup(ERROR_KEY);
        line(message, ThemePresets.getCurrentTheme().danger, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            errorText(message, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** Shows a hint in the muted text colour; nothing while it is null. */
    public static void showHint(String hint, Composer composer, int changed) {
        composer.startRestartGroup(HINT_KEY);
        line(hint, ThemePresets.getCurrentTheme().textSecondary, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            showHint(hint, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** One small padded text line in the colour, inside a replace group so null leaves no node. */
    private static void line(String text, long color, Composer composer) {
        if (text == null || text.isEmpty()) {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
            return;
        }
        composer.startReplaceGroup(1);
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall;
        TextComposable.text(text, PaddingKt.padding(EmptyModifier.INSTANCE, 4f, 6f), color, 0L, null, null, 0L,
                null, 0L, 0, false, 0, 0, style, composer, 0, 0, 0);
        composer.endReplaceGroup();
    }

    /** {@link Semantics#semantics} for a modifier held under its short name. */
    public static Modifier withSemantics(cj2 modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return Semantics.semantics((Modifier) modifier, mergeDescendants, properties);
    }

    /** The modifier clipped to the shape (the offline notice's row: {@link ModifierKt#clip}). */
    public static Modifier padding(Modifier modifier, TypographyTokens shape) {
        return ModifierKt.clip(modifier, (ShapeParams) shape);
    }

    /**
     * An outlined button: the text in color (the theme's accent when 0 or left out by bit 3 of
     * defaults) inside a rounded border of the same colour; a tap calls onClick. enabled (true when
     * left out by bit 4) off greys it and ignores taps.
     */
    public static void actionButton(String text, Function0 onClick, Modifier modifier, long color, boolean enabled,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(ACTION_BUTTON_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        long given = (defaults & 8) != 0 || color == 0L ? theme.accent : color;
        boolean active = (defaults & 16) != 0 || enabled;
        long content = active ? given : ColorValue.withAlpha(0.4f, given);
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : EmptyModifier.INSTANCE;
        Modifier chain = ModifierKt.border(ModifierKt.clip(base, ThemePresets.compactShape), 1f, content,
                ThemePresets.compactShape);
        buttonBody(text, ModifierKt.clickable(chain, active, text, null, onClick, 0), content, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            actionButton(text, onClick, modifier, color, enabled, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    /**
     * A filled button in the theme's accent with the text in its contrast colour; a tap calls
     * onClick. enabled (true when left out by bit 3 of defaults) off fades it and ignores taps. The
     * last switch is one that every caller leaves at its default; it changes nothing here.
     */
    public static void primaryButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
            boolean unusedSwitch, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(PRIMARY_BUTTON_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        boolean active = (defaults & 8) != 0 || enabled;
        long fill = active ? theme.accent : ColorValue.withAlpha(0.4f, theme.accent);
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : EmptyModifier.INSTANCE;
        Modifier chain = ModifierKt.background(ModifierKt.clip(base, ThemePresets.compactShape), fill,
                ThemePresets.compactShape);
        buttonBody(text, ModifierKt.clickable(chain, active, text, null, onClick, 0), theme.onAccent, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            primaryButton(text, onClick, modifier, enabled, unusedSwitch, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    /**
     * The status of a load that has no result yet: a loading line while loading (no error), else
     * the error in the danger colour with a retry button that calls retry.
     */
    public static void display(int changed, Function0 retry, Composer composer, String error, boolean loading) {
        composer.startRestartGroup(STATUS_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.CENTER, composer, 0),
                PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f));
        if (loading || error == null) {
            composer.startReplaceGroup(0);
            TextComposable.text("\u062f\u0631 \u062d\u0627\u0644\u0650 \u0628\u0627\u0631\u06af\u0630\u0627\u0631\u06cc\u2026",
                    null, theme.textSecondary, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, type.bodyMedium,
                    composer, 0, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1);
            TextComposable.text(error, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 0f, 0f, 8f), theme.danger, 0L,
                    null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0, type.bodyMedium, composer, 0, 0, 0);
            actionButton("\u062f\u0648\u0628\u0627\u0631\u0647", retry, null, 0L, false, composer, 0, 28);
            composer.endReplaceGroup();
        }
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            display(ComposeUtils.updateChangedFlags(changed | 1), retry, (Composer) next, error, loading);
            return Unit.INSTANCE;
        };
    }

    /** A small label in the accent colour on a rounded chip, for a row's "new" or price mark. */
    public static void badge(String text, Composer composer, int changed) {
        composer.startRestartGroup(BADGE_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelSmall;
        Modifier chip = PaddingKt.padding(ModifierKt.background(ModifierKt.clip(EmptyModifier.INSTANCE,
                ThemePresets.compactShape), ColorValue.withAlpha(0.16f, theme.accent), ThemePresets.compactShape), 8f, 2f);
        TextComposable.text(text, chip, theme.accent, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer,
                0, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            badge(text, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** The title line of a dialog or confirmation panel. */
    public static void dialogTitle(String title, Composer composer, int changed) {
        composer.startRestartGroup(DIALOG_TITLE_KEY);
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).titleMedium;
        TextComposable.text(title, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 0f, 0f, 12f),
                ThemePresets.getCurrentTheme().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style,
                composer, 0, 0, 0);
        composer.endRestartGroup().block = (next, ignored) -> {
            dialogTitle(title, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /**
     * A section header: the title with the subtitle under it (when not null) on the start side and
     * the trailing content (an action, a count) at the end. Bit 2 of defaults leaves the modifier
     * out.
     */
    public static void header(String title, String subtitle, Modifier modifier, Function2 trailing, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(HEADER_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : EmptyModifier.INSTANCE;
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START, VerticalAlignment.CENTER_VERTICALLY,
                composer, 0), SizeModifiers.fillMaxWidth(base));
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                new WeightModifier(1f, true));
        TextComposable.text(title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                type.titleMedium, composer, 0, 0, 0);
        if (subtitle != null) {
            composer.startReplaceGroup(1);
            TextComposable.text(subtitle, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    type.bodySmall, composer, 0, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        composer.endNode();
        if (trailing != null) {
            composer.startReplaceGroup(1);
            trailing.invoke(composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            header(title, subtitle, modifier, trailing, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1),
                    defaults);
            return Unit.INSTANCE;
        };
    }

    /**
     * A square of size dp showing the drawable resource resId (the theme's icons), loaded once per
     * id from the composition's context.
     */
    public static void icon(float size, int resId, int changed, Composer composer) {
        composer.startRestartGroup(ICON_KEY);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        boolean idChanged = composer.changed(resId);
        Object remembered = composer.rememberedValue();
        if (idChanged || remembered == EmptyMarker.INSTANCE) {
            remembered = context.getDrawable(resId);
            composer.updateRememberedValue(remembered);
        }
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY,
                SizeModifiers.size(EmptyModifier.INSTANCE, size).then(new PaintElement((Drawable) remembered, null)));
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            icon(size, resId, ComposeUtils.updateChangedFlags(changed | 1), (Composer) next);
            return Unit.INSTANCE;
        };
    }

    /**
     * Paints one of the theme's gradients behind the content, picked by seed (an item id's hash),
     * so a tile has its own stable colours while its image loads or when it has none.
     */
    public static Modifier withSize(Modifier modifier, int seed) {
        List gradients = ThemePresets.gradients;
        GradientColors colors = (GradientColors) gradients.get(Math.floorMod(seed, gradients.size()));
        return modifier.then(new PaintElement(null, colors));
    }

    /** Clips what is inside to the card shape (the theme's medium rounded shape). */
    public static Modifier clipped(Modifier modifier) {
        return ModifierKt.clip(modifier, ThemePresets.mediumShape);
    }

    /** The box of a button with its centred, padded label. */
    private static void buttonBody(String text, Modifier modifier, long color, Composer composer) {
        ComposerHelpers.startLayout(composer, BoxLayout.measurePolicy(BoxAlignment.CENTER, false), modifier);
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelLarge;
        TextComposable.text(text, PaddingKt.padding(EmptyModifier.INSTANCE, 16f, 10f), color, 0L, null, null, 0L,
                new TextAlign(3), 0L, 2, false, 1, 0, style, composer, 0, 0, 0);
        composer.endNode();
    }

    /**
     * A labelled choice field: the label above a bordered row that shows the label of the option
     * whose key is selected. A tap opens the list of options under it; picking one calls onSelect
     * with its key and closes the list. Options are {@link ChoiceItem}s, {@link LabeledOption}s or
     * plain values (their text is both key and label). The third extra, when given, is a function of an
     * option's key whose answer (when not null) shows under that option in the open list, as the narrator's
     * voices show their notes; the other two extras and the switch after the modifier are not drawn by this field.
     */
    public static void choiceField(String label, List options, String selected, Function1 onSelect,
            Modifier modifier, Object extra1, Object extra2, Object extra3, boolean flag, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(CHOICE_FIELD_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        Object remembered = composer.rememberedValue();
        if (remembered == EmptyMarker.INSTANCE) {
            remembered = ComposerHelpers.mutableStateOf(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        StateValue expanded = (StateValue) remembered;
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        Modifier base = modifier != null && (defaults & 16) == 0 ? modifier : EmptyModifier.INSTANCE;

        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START, composer, 0),
                base);
        TextComposable.text(label, PaddingKt.padding(EmptyModifier.INSTANCE, 0f, 0f, 0f, 4f), theme.textSecondary,
                0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.labelMedium, composer, 0, 0, 0);
        String shown = "";
        if (options != null) {
            for (Object option : options) {
                if (keyOf(option).equals(selected)) {
                    shown = labelOf(option);
                }
            }
        }
        Function0 toggle = () -> {
            expanded.setValue(!Boolean.TRUE.equals(expanded.getValue()));
            return Unit.INSTANCE;
        };
        Modifier field = ModifierKt.border(ModifierKt.background(ModifierKt.clip(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), ThemePresets.compactShape), theme.card,
                ThemePresets.compactShape), 1f, open ? theme.accent : theme.border, ThemePresets.compactShape);
        TextComposable.text(shown + (open ? "  ▴" : "  ▾"),
                PaddingKt.padding(ModifierKt.clickable(field, true, label, null, toggle, 0), 12f, 10f),
                theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, type.bodyMedium, composer, 0, 0, 0);
        if (open && options != null) {
            composer.startReplaceGroup(1);
            for (Object option : options) {
                String key = keyOf(option);
                composer.startMovableGroup(CHOICE_FIELD_KEY + 1, key);
                Function0 pick = () -> {
                    expanded.setValue(Boolean.FALSE);
                    onSelect.invoke(key);
                    return Unit.INSTANCE;
                };
                String optionLabel = labelOf(option);
                Modifier item = PaddingKt.padding(ModifierKt.clickable(ModifierKt.background(
                        SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), theme.cardElevated), true, optionLabel,
                        null, pick, 0), 12f, 8f);
                TextComposable.text(optionLabel, item, key.equals(selected) ? theme.accent : theme.textPrimary, 0L,
                        null, null, 0L, null, 0L, 2, false, 1, 0, type.bodyMedium, composer, 0, 0, 0);
                Object note = extra3 == null ? null : ((Function1) extra3).invoke(key);
                if (note != null) {
                    TextComposable.text((String) note, PaddingKt.padding(ModifierKt.background(SizeModifiers.fillMaxWidth(
                            EmptyModifier.INSTANCE), theme.cardElevated), 12f, 0f, 12f, 8f), theme.textMuted, 0L, null, null, 0L,
                            null, 0L, 2, false, 1, 0, type.bodySmall, composer, 0, 0, 0);
                }
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        composer.endNode();
        composer.endRestartGroup().block = (next, ignored) -> {
            choiceField(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    private static String keyOf(Object option) {
        if (option instanceof ChoiceItem) {
            return ((ChoiceItem) option).key;
        }
        if (option instanceof OptionEntry) {
            return ((OptionEntry) option).id;
        }
        return option instanceof LabeledOption ? ((LabeledOption) option).value : String.valueOf(option);
    }

    private static String labelOf(Object option) {
        if (option instanceof ChoiceItem) {
            return ((ChoiceItem) option).label;
        }
        if (option instanceof OptionEntry) {
            return ((OptionEntry) option).label;
        }
        return option instanceof LabeledOption ? ((LabeledOption) option).label : String.valueOf(option);
    }

    /**
     * Draws a drawable over the layer's bounds, or a diagonal gradient from start to end colour
     * behind the content.
     */
    private static final class PaintElement extends ModifierElement {
        final Drawable drawable;
        final GradientColors gradient;

        PaintElement(Drawable drawable, GradientColors gradient) {
            this.drawable = drawable;
            this.gradient = gradient;
        }

        @Override
        public ModifierNode createNode() {
            PaintNode node = new PaintNode();
            node.element = this;
            return node;
        }

        @Override
        public void updateNode(ModifierNode node) {
            ((PaintNode) node).element = this;
            node.invalidateDraw();
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof PaintElement && ((PaintElement) other).drawable == drawable
                    && ((PaintElement) other).gradient == gradient;
        }

        @Override
        public int hashCode() {
            return java.util.Objects.hash(drawable, gradient);
        }
    }

    private static final class PaintNode extends ModifierNode implements DrawModifier {
        PaintElement element;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(DrawContext scope) {
            GradientColors colors = element.gradient;
            if (colors != null) {
                paint.setShader(new LinearGradient(0f, 0f, scope.width, scope.height, ColorValue.toArgb(colors.start),
                        ColorValue.toArgb(colors.end), Shader.TileMode.CLAMP));
                scope.canvas.drawRect(0f, 0f, scope.width, scope.height, paint);
            }
            scope.drawContent();
            if (element.drawable != null) {
                element.drawable.setBounds(0, 0, Math.round(scope.width), Math.round(scope.height));
                element.drawable.draw(scope.canvas);
            }
        }
    }

    /** The text-field colours of the current theme; see {@link ModifierKt#textFieldColors}. */
    public static FieldColors textFieldColors(Composer composer) {
        return ModifierKt.textFieldColors(composer);
    }

    /** {@link #textFieldColors} under another name. */
    public static FieldColors fieldColors(Composer composer) {
        return textFieldColors(composer);
    }

    /**
     * A text-only button: the text in color (the theme's accent when 0 or left out by bit 3 of
     * defaults) with no fill or border; a tap calls onClick. enabled (true when left out by bit 4)
     * off greys it and ignores taps.
     */
    public static void textButton(String text, Function0 onClick, Modifier modifier, long color, boolean enabled,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(TEXT_BUTTON_KEY);
        long given = (defaults & 8) != 0 || color == 0L ? ThemePresets.getCurrentTheme().accent : color;
        boolean active = (defaults & 16) != 0 || enabled;
        long content = active ? given : ColorValue.withAlpha(0.4f, given);
        Modifier base = modifier != null && (defaults & 4) == 0 ? modifier : EmptyModifier.INSTANCE;
        buttonBody(text, ModifierKt.clickable(ModifierKt.clip(base, ThemePresets.compactShape), active, text, null,
                onClick, 0), content, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            textButton(text, onClick, modifier, color, enabled, (Composer) next,
                    ComposeUtils.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        };
    }

    /** Shows a warning line in the theme's highlight colour; nothing while it is null. */
    public static void warningText(String message, Composer composer, int changed) {
        composer.startRestartGroup(WARNING_KEY);
        line(message, ThemePresets.getCurrentTheme().highlight, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            warningText(message, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** Shows a value in the primary text colour; nothing while it is null. */
    public static void valueText(String value, Composer composer, int changed) {
        composer.startRestartGroup(VALUE_KEY);
        line(value, ThemePresets.getCurrentTheme().textPrimary, composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            valueText(value, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /**
     * A small info icon beside a field; a tap opens a dialog with the title and the explanation and
     * an OK button that closes it.
     */
    public static void helpHint(String title, String explanation, Composer composer, int changed) {
        composer.startRestartGroup(HELP_KEY);
        StateValue open = (StateValue) ComposerHelpers.remember(composer, () -> ComposerHelpers.mutableStateOf(Boolean.FALSE));
        Function0 show = () -> {
            open.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        };
        Function0 close = () -> {
            open.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        IconComponents.icon(IconSet.INFO, title, ModifierKt.clickable(PaddingKt.padding(
                SizeModifiers.size(EmptyModifier.INSTANCE, 36f), 6f), true, title, null, show, 0),
                ThemePresets.getCurrentTheme().textSecondary, composer, 0, 0);
        boolean shown = (Boolean) open.getValue();
        composer.startReplaceGroup(shown ? 1 : 0);
        if (shown) {
            ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
            ThemeEntry theme = ThemePresets.getCurrentTheme();
            ComposableContent ok = new ComposableContent(HELP_KEY + 1, false, (Function2) (c, ignored) -> {
                textButton("\u0628\u0627\u0634\u0647", close, null, 0L, true, (Composer) c, 0, 28);
                return Unit.INSTANCE;
            });
            ComposableContent heading = new ComposableContent(HELP_KEY + 2, false, (Function2) (c, ignored) -> {
                TextComposable.text(title, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        type.titleLarge, (Composer) c, 0, 0, 0);
                return Unit.INSTANCE;
            });
            ComposableContent body = new ComposableContent(HELP_KEY + 3, false, (Function2) (c, ignored) -> {
                TextComposable.text(explanation, null, theme.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0, type.bodyMedium, (Composer) c, 0, 0, 0);
                return Unit.INSTANCE;
            });
            DialogWindow.alertDialog(close, ok, null, null, heading, body, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        }
        composer.endReplaceGroup();
        composer.endRestartGroup().block = (next, ignored) -> {
            helpHint(title, explanation, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        };
    }

    /** A section heading: the title in the theme's title style across the full width. */
    public static void showHeader(String title, Composer composer, int changed) {
        composer.startRestartGroup(1403867437);
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).titleMedium;
        TextComposable.text(title, PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0f, 8f),
                ThemePresets.getCurrentTheme().textPrimary, 0L, FontWeight.BOLD, null, 0L, null, 0L, 0, false, 0, 0,
                style, composer, 0, 0, 0);
        composer.endRestartGroup().block = new CallFunction(changed, 0, title);
    }

    /** A closing note under a list or form: the text small, muted and centred. */
    public static void showFooter(String note, Composer composer, int changed) {
        composer.startRestartGroup(1403867438);
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).bodySmall;
        TextComposable.text(note, PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 16f, 12f),
                ThemePresets.getCurrentTheme().textMuted, 0L, null, null, 0L, new TextAlign(3), 0L, 0, false, 0, 0,
                style, composer, 0, 0, 0);
        composer.endRestartGroup().block = new CallFunction(changed, 1, note);
    }

    /**
     * A thin rule across the width in the theme's border colour with the label (when not empty) in
     * its middle, between two groups of choices.
     */
    public static void showDivider(String label, Composer composer, int changed) {
        composer.startRestartGroup(1403867439);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), PaddingKt.padding(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0f, 8f));
        Modifier rule = ModifierKt.background(SizeModifiers.height(new WeightModifier(1f, true), 1f), theme.border);
        DrawHelper.box(rule, composer, 0);
        if (label != null && !label.isEmpty()) {
            composer.startReplaceGroup(1);
            TextComposable.text(label, PaddingKt.padding(EmptyModifier.INSTANCE, 12f, 0f), theme.textMuted, 0L, null,
                    null, 0L, null, 0L, 0, false, 1, 0, ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelSmall,
                    composer, 0, 0, 0);
            DrawHelper.box(rule, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        composer.endNode();
        composer.endRestartGroup().block = new CallFunction(changed, 2, label);
    }

    /** {@link UiKit#composableLambda}: this call site's remembered composable lambda holding block. */
    public static ComposableContent composable(int key, Object block, Composer composer) {
        return (ComposableContent) UiKit.composableLambda(key, block, composer);
    }

    /** {@link #choiceField} under the name the gallery header's type field uses. */
    public static void dropdown(String label, List options, String selected, Function1 onSelect, Modifier modifier,
            Object extra1, Object extra2, Object extra3, boolean flag, Composer composer, int changed, int defaults) {
        choiceField(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer, changed, defaults);
    }

    /** {@link UiKit#clip} for a shape held under its {@link TypographyTokens} name. */
    public static Modifier clip(Modifier modifier, TypographyTokens shape) {
        return UiKit.clip(modifier, (ShapeParams) shape);
    }

    /** {@link #primaryButton} for an action held under its {@link ActionCallback3} name. */
    public static void button(String text, ActionCallback3 onClick, Modifier modifier, boolean enabled, boolean unusedSwitch,
            Composer composer, int changed, int defaults) {
        primaryButton(text, onClick, modifier, enabled, unusedSwitch, composer, changed, defaults);
    }

    /** {@link #composable} under the name the showcase uses. */
    public static ComposableContent rememberComposable(int key, Object block, Composer composer) {
        return composable(key, block, composer);
    }

    /** The drawable painted over the modifier's bounds. */
    public static void drawable(Drawable drawable, Modifier modifier, Composer composer) {
        ComposerHelpers.startLayout(composer, LayoutNode.DEFAULT_POLICY, modifier.then(new PaintElement(drawable, null)));
        composer.endNode();
    }

    /** A progress ring: a thin circle in the colour over the modifier's bounds (the card's sound is playing). */
    public static void renderProgress(Modifier modifier, long color, Composer composer, int changed, int defaults) {
        Boxes.emptyBox(Decorations.border(modifier, 2.0F, color, ShapePresets.CIRCLE), composer, 0);
    }

    /** {@link #composable} under the name the open item's view uses. */
    public static ComposableContent rememberLambda(int key, Object block, Composer composer) {
        return composable(key, block, composer);
    }

    /**
     * A read-only drop-down field: the label content over a bordered row with the value and the
     * trailing content (the row's tap is its anchor's, which opens the menu); the border is in the
     * accent while the menu is open.
     */
    public static void dropdownField(String value, Boolean expanded, Modifier modifier, ComposableContent label,
            Object leading, ComposableContent trailing, Composer composer, int changed, int defaults) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(VerticalArrangement.TOP, HorizontalAlignment.START,
                composer, 0), EmptyModifier.INSTANCE);
        label.invoke(composer, 0);
        Modifier field = ModifierKt.border(ModifierKt.background(ModifierKt.clip(modifier, ThemePresets.compactShape),
                theme.card, ThemePresets.compactShape), 1f, Boolean.TRUE.equals(expanded) ? theme.accent : theme.border,
                ThemePresets.compactShape);
        ComposerHelpers.startLayout(composer, RowLayout.measurePolicy(HorizontalArrangement.START,
                VerticalAlignment.CENTER_VERTICALLY, composer, 0), PaddingKt.padding(field, 12f, 10f));
        TextComposable.text(value, new WeightModifier(1f, true), theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false,
                1, 0, type.bodyMedium, composer, 0, 0, 0);
        trailing.invoke(composer, 0);
        composer.endNode();
        composer.endNode();
    }

    /**
     * A card's surface: the colour (the theme's card colour when left out, bit 2 of defaults or
     * none given) in the theme's card shape; the indication is the clickable's own.
     */
    public static Modifier withIndication(Modifier modifier, Object indication, long color, int defaults) {
        long fill = (defaults & 2) != 0 || color == 0L ? ThemePresets.getCurrentTheme().card : color;
        return ModifierKt.background(ModifierKt.clip(modifier, (ShapeParams) ThemePresets.cardShape), fill,
                (ShapeParams) ThemePresets.cardShape);
    }

    /** The row that sends the user to top up: a full-width button whose click is onClick. */
    public static void actionRow(ActionCallback3 onClick, Modifier modifier, Composer composer, int changed) {
        primaryButton("افزایشِ اعتبار", onClick, SizeModifiers.fillMaxWidth(modifier != null ? modifier : EmptyModifier.INSTANCE),
                true, false, composer, 0, 0);
    }

    // The form pieces under the names the team member's editor and the notification choices use.
    /** {@link #choiceField}. */
    public static void renderOutlinedField(String label, List options, String selected, Function1 onSelect, Modifier modifier,
            Object extra1, Object extra2, Object extra3, boolean flag, Composer composer, int changed, int defaults) {
        choiceField(label, options, selected, onSelect, modifier, extra1, extra2, extra3, flag, composer, changed, defaults);
    }

    /** {@link #primaryButton}. */
    public static void renderButton(String text, ActionCallback3 onClick, Modifier modifier, boolean enabled, boolean unusedSwitch,
            Composer composer, int changed, int defaults) {
        primaryButton(text, onClick, modifier, enabled, unusedSwitch, composer, changed, defaults);
    }

    /** {@link #actionButton}. */
    public static void renderRoundedButton(String text, ActionCallback3 onClick, Modifier modifier, long color, boolean enabled,
            Composer composer, int changed, int defaults) {
        actionButton(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    // The names ScreenContentLambda's bodies use.
    /** {@link #display}. */
    public static void statusPanel(int changed, Function0 retry, Composer composer, String error, boolean loading) {
        display(changed, retry, composer, error, loading);
    }

    /** {@link #actionButton}. */
    public static void secondaryButton(String text, Function0 onClick, Modifier modifier, long color, boolean enabled,
            Composer composer, int changed, int defaults) {
        actionButton(text, onClick, modifier, color, enabled, composer, changed, defaults);
    }

    /** {@link #display}: the load's status with its retry. */
    public static void renderToggle(int changed, ActionCallback3 retry, Composer composer, String error, boolean loading) {
        display(changed, retry, composer, error, loading);
    }

    /** {@link ComposeHelpers#withBackground}: the card's surface under the modifier. */
    public static Modifier withBorder(Modifier modifier, ShapeParams shape, long color, int mask) {
        return ComposeHelpers.withBackground(modifier, shape, color, mask);
    }

    /** {@link #errorText}. */
    public static void renderStatusText(String message, Composer composer, int changed) {
        errorText(message, composer, changed);
    }

    /** {@link ModifierKt#cardBackground}. */
    public static Modifier cardBackground(Modifier modifier, ShapeParams shape, long color, int mask) {
        return ModifierKt.cardBackground(modifier, shape, color, mask);
    }
}
