package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * The style tab's «ذخیره به‌عنوانِ سبکِ من»: the style joins the saved styles (its template's name
 * at the same place in names) unless it is there, becomes the choice, and its pending copy clears.
 */
public final class StyleSaveCallback implements SuspendFunction {
    private final MutableState chosen;
    private final MutableState pending;
    private final MessageList styles;
    private final MessageList names;

    public StyleSaveCallback(MutableState chosen, MutableState pending, MessageList styles, MessageList names) {
        this.chosen = chosen;
        this.pending = pending;
        this.styles = styles;
        this.names = names;
    }

    @Override
    public Object invoke(Object style, Object continuation) {
        if (!styles.contains(style)) {
            styles.add(style);
            names.add(((ListItem) style).template);
        }
        chosen.setValue(style);
        pending.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
