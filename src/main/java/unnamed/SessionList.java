/*
 * Draws the items as a padded, full-width column of clickable cards spaced 8 apart, one per item
 * with the item's string form as its text. A tap hands that item to onItemClick. The load-more
 * button follows the cards only when onLoadMore is given.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The session list (ReferralContent kind 0): a row per item, each opening it, and «بیشتر» while more follow. */
public final class SessionList {
    private static final int ITEM_KEY = 1655032401;

    private SessionList() {
    }

    public static void render(List items, Function1 onItemClick, Function0 onLoadMore, Composer composer, int changed) {
        Modifier wide = SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE);
        ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(8.0F, true, new AlignFunction(11)),
                HorizontalAlignment.START, composer, 0), ShapeKt.padding(wide, 16.0F));
        for (Object item : items) {
            // The group is keyed by the item itself, so a row's composer slots move with its item
            // when the list shifts; equal items share a key.
            composer.startMovableGroup(ITEM_KEY, item);
            String text = String.valueOf(item);
            Modifier row = ShapeKt.padding(ModifierKt.clickable(ModifierKt.card(wide, null, 0L, 3), true, text, null,
                    () -> onItemClick.invoke(item), 0), 14.0F);
            InfoText.draw(text, row, AppTheme.colors().textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    UiText.typography(composer).body, composer, 0, 0, 131064);
            composer.endMovableGroup();
        }
        // Passing null for onLoadMore hides the button.
        if (onLoadMore != null) {
            ModifierKt.secondaryButton("بیشتر", onLoadMore, wide, 0L, true, composer, 0, 8);
        }
        // Closes the column that startLayout opened.
        composer.endNode();
    }
}
