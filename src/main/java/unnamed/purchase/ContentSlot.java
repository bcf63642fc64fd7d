package unnamed.purchase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ButtonBar;
import unnamed.Callback3;
import unnamed.Composer;
import unnamed.EmptyModifier;
import unnamed.IconSet;
import unnamed.ModifierKt;
import unnamed.ThemePresets;

/**
 * A text field's trailing send button (the section form's): a tap submits the field as its send
 * key does. {@code unnamed.ContentSlot} is the collapsible card's content of that name.
 */
public final class ContentSlot implements Function2<Object, Object, Object> {
    private final Callback3 onSubmit;
    private final Object description;
    private final int mask;

    public ContentSlot(Callback3 onSubmit, Object description, int mask) {
        this.onSubmit = onSubmit;
        this.description = description;
        this.mask = mask;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        String label = description != null ? description.toString() : "\u0627\u0631\u0633\u0627\u0644";
        ButtonBar.icon(IconSet.SEND, label, ModifierKt.clickable(EmptyModifier.INSTANCE, true, label, null,
                () -> onSubmit.invoke(null), 0), ThemePresets.getCurrentTheme().accent, c, 0, 0);
        return Unit.INSTANCE;
    }
}
