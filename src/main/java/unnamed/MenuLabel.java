package unnamed;

import kotlin.jvm.functions.Function2;

/** A menu item's label as its row reads it in composition. */
public final class MenuLabel implements Function2 {
    public final String text;

    public MenuLabel(CharSequence text) {
        this.text = text == null ? "" : text.toString();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return text;
    }
}
