package unnamed;

import java.util.Locale;
import kotlin.Unit;

/** A colour picked in a motion template's colour picker: it becomes the colour at index, and the picker closes. */
public final class ColorSelectCallback implements Callback3 {
    private final EditorState editor;
    private final int index;
    private final MutableState2 editing;

    public ColorSelectCallback(EditorState editor, int index, MutableState2 editing, int kind) {
        this.editor = editor;
        this.index = index;
        this.editing = editing;
    }

    @Override
    public Object invoke(Object hex) {
        editor.colorValues.set(index, ((String) hex).toLowerCase(Locale.ROOT));
        editing.setValue(null);
        return Unit.INSTANCE;
    }
}
