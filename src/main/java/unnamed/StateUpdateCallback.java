package unnamed;

import kotlin.Unit;

/**
 * A choice of the motion template editor written into its edits: kind 0 the frame, 1 the music,
 * 2 the start and 3 the end of the video (seconds, as the choice's text).
 */
public final class StateUpdateCallback implements Callback3 {
    private final EditorState editor;
    private final int kind;

    public StateUpdateCallback(EditorState editor, int kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String key = (String) value;
        if (kind == 0) {
            editor.frame.setValue(key);
        } else if (kind == 1) {
            editor.musicMode.setValue(key);
        } else if (kind == 2) {
            editor.setStart(Double.parseDouble(key));
        } else {
            editor.setEnd(Double.parseDouble(key));
        }
        return Unit.INSTANCE;
    }
}
