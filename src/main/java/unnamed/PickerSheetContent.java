package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The body of the model picker sheet: a line of provider filter chips, a line of capability filter
 * chips, then the models that pass both filters as {@link ModelSelectorUi#ModelRow} cards in a
 * scrolling column. A tap on a chip turns its filter on, or off again when it is the one on (an
 * empty filter state means off); a tap on a card hands the model's id to onSelect.
 */
public final class PickerSheetContent implements Function3 {
    private static final int PROVIDER_KEY = 1699764056;
    private static final int TAG_KEY = 1699764057;
    private static final int MODEL_KEY = 1699764058;

    public final List providers;
    public final List tags;
    public final List models;
    public final String selectedModelId;
    public final Callback onSelect;
    public final StateValue providerFilter;
    public final StateValue tagFilter;

    public PickerSheetContent(List providers, List tags, List models, String selectedModelId, Callback onSelect,
            StateValue providerFilter, StateValue tagFilter) {
        this.providers = providers;
        this.tags = tags;
        this.models = models;
        this.selectedModelId = selectedModelId;
        this.onSelect = onSelect;
        this.providerFilter = providerFilter;
        this.tagFilter = tagFilter;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        SpacedArrangement chipSpacing = new SpacedArrangement(6f, true, new AlignmentLambda(11));
        Modifier chipLine = PaddingKt.padding(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), 0f, 0f, 0f, 8f);
        LayoutUtils.flowRow(chipLine, chipSpacing, chipSpacing, null, 0, 0, (Function3) (rowScope, next, ignored) -> {
            for (Object entry : providers) {
                ProviderInfo provider = (ProviderInfo) entry;
                ((Composer) next).startMovableGroup(PROVIDER_KEY, provider.id);
                chip(provider.displayName, provider.id, providerFilter, (Composer) next);
                ((Composer) next).endMovableGroup();
            }
            return Unit.INSTANCE;
        }, c, 0, 56);
        LayoutUtils.flowRow(chipLine, chipSpacing, chipSpacing, null, 0, 0, (Function3) (rowScope, next, ignored) -> {
            for (Object tag : tags) {
                ((Composer) next).startMovableGroup(TAG_KEY, tag);
                Object label = ModelSelectorUi.CapabilityLabels.get(tag);
                chip(label != null ? (String) label : (String) tag, (String) tag, tagFilter, (Composer) next);
                ((Composer) next).endMovableGroup();
            }
            return Unit.INSTANCE;
        }, c, 0, 56);
        ScrollState scroll = ScrollModifiers.rememberScrollState(c);
        ComposerHelpers.startLayout(c, ColumnLayout.measurePolicy(new SpacedArrangement(8f, true, new AlignmentLambda(11)),
                HorizontalAlignment.START, c, 0), ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), scroll));
        for (Object entry : models) {
            ModelItem model = (ModelItem) entry;
            c.startMovableGroup(MODEL_KEY, model.modelId);
            BooleanFunction pick = () -> {
                onSelect.invoke(model.modelId);
                return Unit.INSTANCE;
            };
            ModelSelectorUi.ModelRow(model, model.modelId.equals(selectedModelId), pick, c, 0);
            c.endMovableGroup();
        }
        c.endNode();
        return Unit.INSTANCE;
    }

    /**
     * A filter chip: the label on a rounded chip, tinted with the accent border while the filter
     * holds key; a tap sets the filter to key, or back to off ("") when it already holds it.
     */
    private static void chip(String label, String key, StateValue filter, Composer composer) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        boolean on = key.equals(filter.getValue());
        Function0 toggle = () -> {
            filter.setValue(key.equals(filter.getValue()) ? "" : key);
            return Unit.INSTANCE;
        };
        Modifier shape = ModifierKt.clip(EmptyModifier.INSTANCE, ThemePresets.compactShape);
        Modifier look = ModifierKt.border(ModifierKt.background(shape, on ? theme.selectedSurface : theme.card,
                ThemePresets.compactShape), 1f, on ? theme.outline : theme.border, ThemePresets.compactShape);
        TextStyle style = ((ThemeState) composer.consume(ThemeKey.LOCAL)).labelMedium;
        TextComposable.text(label, PaddingKt.padding(ModifierKt.clickable(look, true, label, null, toggle, 0), 12f, 6f),
                on ? theme.accent : theme.textPrimary, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, style, composer,
                0, 0, 0);
    }
}
