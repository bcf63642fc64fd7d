package unnamed;

import kotlin.Unit;

/** A tab chip of the motion template editor: opens its tab. */
public final class EditorCallback implements ActionCallback3 {
    private final EditorState editor;
    private final String tab;

    public EditorCallback(int kind, EditorState editor, String tab) {
        this.editor = editor;
        this.tab = tab;
    }

    @Override
    public Object invoke() {
        editor.selectedTab.setValue(tab);
        return Unit.INSTANCE;
    }
}
