/*
 * Composes the rows of a drop-down's expanded menu, one keyed group per ChoiceItem. Each row is a
 * full-width clickable horizontal layout holding optional leading content, the label, an optional
 * number badge and an optional preview button. The pick lambda first calls onChoice, then
 * collapses the shared expanded state, then calls after, so after always sees the menu closed.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * A drop-down's items: each choice with its leading content, its label and (with showValue) its
 * number; the chosen one in the accent. A tap, while enabled, hands the key to onChoice, closes
 * the menu and tells after (when given); where preview is given, «▶» hands it the key instead.
 */
public final class MenuItemsContent implements Function3 {
    /**
     * One constant key for every item group; it is paired with item.key, so rows are told apart by
     * their key rather than their position.
     */
    private static final int ITEM_KEY = 1403867680;
    private final List items;
    private final String selected;
    private final boolean enabled;
    private final ValueCallback leading;
    private final ValueCallback preview;
    private final boolean showValue;
    private final ValueCallback after;
    private final ValueCallback onChoice;
    private final MutableState2 expanded;

    public MenuItemsContent(List items, String selected, boolean enabled, ValueCallback leading, ValueCallback preview, boolean showValue,
            ValueCallback after, ValueCallback onChoice, MutableState2 expanded) {
        this.items = items;
        this.selected = selected;
        this.enabled = enabled;
        this.leading = leading;
        this.preview = preview;
        this.showValue = showValue;
        this.after = after;
        this.onChoice = onChoice;
        this.expanded = expanded;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        ThemeEntry theme = ThemePresets.getCurrentTheme();
        ThemeState type = (ThemeState) c.consume(ThemeKey.LOCAL);
        for (Object entry : items) {
            ChoiceItem item = (ChoiceItem) entry;
            // Must be matched by endMovableGroup at the loop's end; endNode comes first because
            // the row layout opened inside this group.
            c.startMovableGroup(ITEM_KEY, item.key);
            Function0 pick = () -> {
                onChoice.invoke(item.key);
                expanded.setValue(Boolean.FALSE);
                if (after != null) {
                    after.invoke(item.key);
                }
                return Unit.INSTANCE;
            };
            // The row is clickable only while enabled, with item.label as its description, and is
            // padded by 12 and 10 on the outside of the click area.
            Modifier row = PaddingKt.padding(ModifierKt.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE), enabled, item.label,
                    null, pick, 0), 12f, 10f);
            // Children sit 8 apart and are centred vertically; the layout opened here is closed by
            // endNode below.
            ComposerHelpers.startLayout(c, RowLayout.measurePolicy(new SpacedArrangement(8f, true, null), VerticalAlignment.CENTER_VERTICALLY,
                    c, 0), row);
            Object lead = leading == null ? null : leading.invoke(item);
            // The group key switches between 0 and 1 with whether leading content exists, so
            // composition replaces the slot rather than reusing it when that changes.
            c.startReplaceGroup(lead != null ? 1 : 0);
            if (lead != null) {
                ((Function2) lead).invoke(c, 0);
            }
            c.endReplaceGroup();
            // Weight 1 lets the label take the remaining width, pushing the badge and preview to
            // the end. A null selected never equals a key, so no row gets the accent.
            TextComposable.text(item.label, new WeightModifier(1f, true), item.key.equals(selected) ? theme.accent : theme.textPrimary, 0L,
                    null, null, 0L, null, 0L, 0, false, 1, 0, type.bodyMedium, c, 0, 0, 0);
            // With showValue false, numericValue is never called and no badge is drawn.
            Number number = showValue ? Widgets.numericValue(item) : null;
            c.startReplaceGroup(number != null ? 1 : 0);
            if (number != null) {
                new ValueBadgeContent(number.floatValue()).invoke(c, 0);
            }
            c.endReplaceGroup();
            c.startReplaceGroup(preview != null ? 1 : 0);
            if (preview != null) {
                Function0 play = () -> preview.invoke(item.key);
                // This tap passes true for enabled, so preview still works while the rows are
                // disabled, and it leaves the menu open.
                TextComposable.text("▶", ModifierKt.clickable(EmptyModifier.INSTANCE, true, "پیش‌نمایش", null, play, 0), theme.accent, 0L,
                        null, null, 0L, null, 0L, 0, false, 1, 0, type.bodyMedium, c, 0, 0, 0);
            }
            c.endReplaceGroup();
            c.endNode();
            c.endMovableGroup();
        }
        return Unit.INSTANCE;
    }
}
