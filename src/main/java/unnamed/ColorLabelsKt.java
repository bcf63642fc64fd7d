package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The colour picker of one of a motion template's colours: a dialog titled with the colour's name,
 * its colour now, and a set of colours to choose from (a tap calls onPick with its hex); «بستن»
 * closes it and, where the colour differs from the template's, «رنگِ خودِ قالب» puts that back.
 */
public final class ColorLabelsKt {
    private static final int PICKER_KEY = 1403867650;
    /** The colours offered, as lower-case hex. */
    private static final String[] CHOICES = {"#ffffff", "#000000", "#e53935", "#fb8c00", "#fdd835", "#43a047", "#1e88e5",
            "#8e24aa", "#6d4c41", "#546e7a"};

    private ColorLabelsKt() {
    }

    public static void showColorButton(String label, String hex, Callback3 onPick, ActionCallback3 onClose, String note,
            ActionCallback3 onReset, Composer composer, int changed, int defaults) {
        composer.startReplaceableGroup(PICKER_KEY);
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        ComposableContent title = new ComposableContent(PICKER_KEY + 1, false, (Function2) (c, ignored) -> {
            TextComposable.text(label, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, type.titleMedium,
                    (Composer) c, 0, 0, 0);
            return Unit.INSTANCE;
        });
        ComposableContent choices = new ComposableContent(PICKER_KEY + 2, false, (Function2) (next, ignored) -> {
            Composer c = (Composer) next;
            ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(new SpacedArrangement(8f, true, null), HorizontalAlignment.START,
                    c, 0), EmptyModifier.INSTANCE);
            swatchRow(hex, hex, null, c);
            for (String choice : CHOICES) {
                c.startMovableGroup(PICKER_KEY + 3, choice);
                swatchRow(choice, hex, () -> onPick.invoke(choice), c);
                c.endMovableGroup();
            }
            c.endNode();
            return Unit.INSTANCE;
        });
        ComposableContent close = new ComposableContent(PICKER_KEY + 4, false, (Function2) (c, ignored) -> {
            ShapeKt.textButton(onClose, null, true, null, null, null, ButtonContents.actionLabel, (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        ComposableContent reset = onReset == null ? null : new ComposableContent(PICKER_KEY + 5, false, (Function2) (c, ignored) -> {
            ShapeKt.textButton(onReset, null, true, null, null, null, ButtonContents.label(PICKER_KEY + 6, "رنگِ خودِ قالب"),
                    (Composer) c, 0, 0);
            return Unit.INSTANCE;
        });
        DialogWindow.alertDialog(onClose, close, null, reset, title, choices, null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endReplaceableGroup();
    }

    /** A colour's swatch and hex; with onClick a choice, marked while it is the colour now. */
    private static void swatchRow(String hex, String current, Function0 onClick, Composer c) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        Modifier row = onClick == null ? EmptyModifier.INSTANCE : ModifierKt.clickable(EmptyModifier.INSTANCE, true, hex, null, onClick, 0);
        ComposerHelpers.startLayout(c, RowLayout.measurePolicy(new SpacedArrangement(10f, true, null), VerticalAlignment.CENTER_VERTICALLY,
                c, 0), row);
        Boxes.emptyBox(ModifierKt.border(ModifierKt.background(ModifierKt.clip(Sizing.size(EmptyModifier.INSTANCE, 24f), ShapeParams.CIRCLE),
                ColorParser.parse(hex), ShapeParams.CIRCLE), 1f, theme.border, ShapeParams.CIRCLE), c, 0);
        boolean chosen = onClick != null && hex.equalsIgnoreCase(current);
        TextComposable.text(hex, null, chosen ? theme.accent : theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                ((ThemeState) c.consume(ThemeKey.LOCAL)).bodyMedium, c, 0, 0, 0);
        c.endNode();
    }
}
