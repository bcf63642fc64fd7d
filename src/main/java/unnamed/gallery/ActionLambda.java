package unnamed.gallery;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import unnamed.ActionCallback3;
import unnamed.Attachment;
import unnamed.ColorUtils;
import unnamed.Composer;
import unnamed.InfoText;
import unnamed.SuspendFunction;
import unnamed.ThemeKey;
import unnamed.ThemeState;

/**
 * An item's report (kind 3) or delete (kind 4) button: flips the flag that shows the report sheet
 * or the delete confirmation (so it also closes them). Kind 17 is the open item's body when it is
 * no image: its text (its prompt when the text is blank). unnamed.ActionLambda is another class
 * under this name.
 */
public final class ActionLambda implements ActionCallback3, SuspendFunction {
    private final int kind;
    private final MutableState shown;
    private final Attachment item;

    public ActionLambda(int kind, MutableState shown) {
        this.kind = kind;
        this.shown = shown;
        this.item = null;
    }

    public ActionLambda(int kind, Attachment item) {
        this.kind = kind;
        this.shown = null;
        this.item = item;
    }

    @Override
    public Object invoke() {
        shown.setValue(!(Boolean) shown.getValue());
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        InfoText.text(item.text.isBlank() ? item.prompt : item.text, null, ColorUtils.LIGHT_CONTENT, 0L, null, null, 0L, null, 0L,
                0, false, 0, 0, ((ThemeState) composer.consume(ThemeKey.TYPOGRAPHY)).body, composer, 0, 0, 131066);
        return Unit.INSTANCE;
    }
}
