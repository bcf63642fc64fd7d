package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The slot contents of {@link FilterStyles#stylePicker}. Variant 1 is the field's leading preview
 * of the chosen style's image, variant 10 the field's text (the chosen style's label, nothing
 * when there is no style), variant 0 the dialog's body: every style as a tile, three to a row;
 * tapping a tile closes the dialog and reports the style's key through onSelect.
 */
public final class StylePickerContent implements Function2 {
    private static final int ROW_KEY = -1930481552;
    private static final int COLUMNS = 3;

    private final int variant;
    private Object value;
    private StateValue expanded;
    private List styles;
    private Map customImages;
    private StyleOption current;
    private Callback onSelect;

    public StylePickerContent(int variant, Object value) {
        this.variant = variant;
        this.value = value;
    }

    public StylePickerContent(int variant, StateValue expanded, List styles, Map customImages, StyleOption current,
            Callback onSelect) {
        this.variant = variant;
        this.expanded = expanded;
        this.styles = styles;
        this.customImages = customImages;
        this.current = current;
        this.onSelect = onSelect;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (variant) {
            case 1:
                FilterStyles.styleImage(value, ModifierKt.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 36f),
                        ThemePresets.compactShape), c, 0);
                break;
            case 10:
                if (value != null) {
                    TextStyle style = ((ThemeState) c.consume(ThemeKey.LOCAL)).bodyLarge;
                    TextComposable.text(((StyleOption) value).label, null, ThemePresets.getCurrentTheme().textPrimary,
                            0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, c, 0, 0, 0);
                }
                break;
            case 0:
                styleGrid(c);
                break;
            default:
                throw new IllegalStateException("No style picker content for variant " + variant);
        }
        return Unit.INSTANCE;
    }

    /** The dialog body: a scrolling card of style tiles, filled row by row. */
    private void styleGrid(Composer c) {
        ShapeParams shape = ThemePresets.largeShape;
        Modifier card = ModifierKt.background(ModifierKt.clip(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), shape),
                ThemePresets.getCurrentTheme().card, shape);
        Modifier body = ScrollModifiers.verticalScroll(PaddingKt.padding(card, 16f), ScrollModifiers.rememberScrollState(c));
        ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(new SpacedArrangement(12f, true, new AlignmentLambda(11)),
                HorizontalAlignment.START, c, 0), body);
        for (int start = 0; start < styles.size(); start += COLUMNS) {
            c.startMovableGroup(ROW_KEY, ((StyleOption) styles.get(start)).id);
            ComposerHelpers.startLayout(c, RowLayout.measurePolicy(new SpacedArrangement(12f, true, new AlignmentLambda(11)),
                    VerticalAlignment.TOP, c, 0), SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE));
            // A short last row keeps empty cells, so its tiles are as wide as the others.
            for (int index = start; index < start + COLUMNS; index++) {
                ComposerHelpers.startLayout(c, BoxLayout.measurePolicy(BoxAlignment.TOP_START, false),
                        new WeightModifier(1f, true));
                if (index < styles.size()) {
                    c.startReplaceGroup(1);
                    StyleOption style = (StyleOption) styles.get(index);
                    boolean selected = current != null && ErrorMapper.objectsEqual(current.id, style.id);
                    FilterStyles.styleItem(style, imageOf(style), selected, pick(style), c, 0);
                    c.endReplaceGroup();
                } else {
                    c.startReplaceGroup(0);
                    c.endReplaceGroup();
                }
                c.endNode();
            }
            c.endNode();
            c.endMovableGroup();
        }
        c.endNode();
    }

    /** The style's preview: its built-in image, else the custom image given for its key. */
    private Object imageOf(StyleOption style) {
        Object builtIn = FilterStyles.styleImages.get(style.id);
        return builtIn != null ? builtIn : customImages.get(style.id);
    }

    private Function0 pick(StyleOption style) {
        return () -> {
            expanded.setValue(Boolean.FALSE);
            onSelect.invoke(style.id);
            return Unit.INSTANCE;
        };
    }
}
