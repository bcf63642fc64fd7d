package unnamed;

import kotlin.Unit;

/**
 * The items of a motion template's colours list (TemplateEditorSectionsKt.ColorOptionsRow): one
 * row for each colour ({@link DialogLambda} variant 1), whose tap opens the picker on it.
 */
public final class ColorListItems implements Callback3 {
    private static final int COLOR_ITEM_KEY = 2039820996;
    private final TemplateData template;
    private final EditorState editor;
    private final MutableState2 editing;

    public ColorListItems(TemplateData template, EditorState editor, MutableState2 editing) {
        this.template = template;
        this.editor = editor;
        this.editing = editing;
    }

    @Override
    public Object invoke(Object scope) {
        ((LazyScope) scope).items(template.colors.size(), null, index -> null,
                new ComposableContent(COLOR_ITEM_KEY, true, new DialogLambda(template.colors, editor, editing, 1)));
        return Unit.INSTANCE;
    }
}
