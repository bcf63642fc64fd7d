/*
 * Fills a lazy grid from a map of categories, in the map's iteration order. Each entry adds a
 * sticky header with the category's text, followed by one tile per template in that entry's list.
 * Tapping a tile stores the template in the chosen state and then sets showSheet to false, in that
 * order.
 */
package unnamed.template;

import androidx.compose.runtime.MutableState;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import unnamed.Callback3;
import unnamed.ComposableContent;
import unnamed.Composer;
import unnamed.ComposerHelpers;
import unnamed.ColumnLayout;
import unnamed.EmptyModifier;
import unnamed.HorizontalAlignment;
import unnamed.LanguageItem;
import unnamed.LazyGroupScope;
import unnamed.Modifier;
import unnamed.ModifierKt;
import unnamed.PaddingKt;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.TextComposable;
import unnamed.ThemeEntry;
import unnamed.ThemeKey;
import unnamed.ThemePresets;
import unnamed.ThemeState;

/**
 * The subtitle template sheet's grid (kind 0): each category's name across the grid, then its
 * templates as tiles; a tap on a tile chooses that template and closes the sheet.
 * unnamed.ClickHandler is another class under this name.
 */
public final class ClickHandler implements Callback3 {
    /**
     * Category to its list of templates; its iteration order sets the order of sections in the
     * grid.
     */
    private final Map grid;
    private final MutableState showSheet;
    private final MutableState chosen;

    /**
     * The kind argument is not stored.
     */
    public ClickHandler(Object grid, Object showSheet, Object chosen, int kind) {
        this.grid = (Map) grid;
        this.showSheet = (MutableState) showSheet;
        this.chosen = (MutableState) chosen;
    }

    @Override
    public Object invoke(Object scope) {
        LazyGroupScope group = (LazyGroupScope) scope;
        for (Object entry : grid.entrySet()) {
            Object category = ((Map.Entry) entry).getKey();
            List items = (List) ((Map.Entry) entry).getValue();
            // Header keys are "category:" plus the category's string form, so two categories with
            // equal text would collide.
            LazyGroupScope.stickyHeader$default(group, "category:" + category, null, new ComposableContent(1906374418, true,
                    (kotlin.jvm.functions.Function3) (item, composer, changed) -> {
                        Composer ui = (Composer) composer;
                        // A null category draws an empty header rather than the text "null".
                        TextComposable.text(category != null ? category.toString() : "", null,
                                ThemePresets.getCurrentTheme().textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                                ((ThemeState) ui.consume(ThemeKey.LOCAL)).captionStyle, ui, 0, 0, 0);
                        return Unit.INSTANCE;
                    }), 4);
            // The tile count is the list's size; the index arrives boxed, so index 2 draws
            // items.get(2).
            group.items(items.size(), null, null, new ComposableContent(-1906374419, true,
                    (kotlin.jvm.functions.Function4) (item, index, composer, changed) -> {
                        tile((LanguageItem) items.get(((Number) index).intValue()), (Composer) composer);
                        return Unit.INSTANCE;
                    }));
        }
        return Unit.INSTANCE;
    }

    /** A template's tile: its name and description in a card; a tap chooses it and closes the sheet. */
    private void tile(LanguageItem template, Composer composer) {
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) composer.consume(ThemeKey.LOCAL);
        // The modifier chain runs fill width, clip, background and clickable, with padding last.
        // The 10 of padding therefore sits inside the card's background and its tap area.
        Modifier card = PaddingKt.padding(ModifierKt.clickable(ModifierKt.background(ModifierKt.clip(
                SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0F), ThemePresets.compactShape), theme.card,
                ThemePresets.compactShape), true, template.name, null, () -> {
                    // The choice is stored before the sheet is hidden.
                    chosen.setValue(template);
                    showSheet.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }, 0), 10.0F);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(4.0F, true, null),
                HorizontalAlignment.START, composer, 0), card);
        TextComposable.text(template.name, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                type.bodyStyle, composer, 0, 0, 0);
        // Closes the column opened by startLayout above.
        composer.endNode();
    }
}
