package unnamed;

import java.util.Locale;
import kotlin.Unit;

/**
 * A template colour row's click: opens the colour picker on that colour by setting the editing
 * index. Made with the colour's entry, it is the picker's reset instead: the colour goes back to
 * the template's own and the picker closes.
 */
public final class ColorPickCallback implements Callback0, ActionCallback3 {
    public final int index;
    public final MutableState2 editing;
    private final EditorState editor;
    private final ColorEntry entry;

    public ColorPickCallback(int index, MutableState2 editing) {
        this(null, index, null, editing);
    }

    public ColorPickCallback(EditorState editor, int index, ColorEntry entry, MutableState2 editing) {
        this.editor = editor;
        this.index = index;
        this.entry = entry;
        this.editing = editing;
    }

    @Override
    public Object invoke() {
        if (entry == null) {
            editing.setValue(index);
        } else {
            editor.colorValues.set(index, entry.defaultHex.toLowerCase(Locale.ROOT));
            editing.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
