/*
 * Builds the lazy list of the template's text fields: invoke adds one item for each template text,
 * and each item is a labeled field that shows the edited value and writes every change back into
 * the editor's textValues at the same index.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The items of the motion template's texts list (TemplateEditorSectionsKt.TextStyleSection): one
 * field for each of the template's texts, holding what the user has it say.
 */
public final class EditorStateAction implements Callback3 {
    private static final int TEXT_ITEM_KEY = 1403867640;
    private final TemplateData template;
    private final EditorState editor;

    public EditorStateAction(int kind, TemplateData template, EditorState editor) {
        this.template = template;
        this.editor = editor;
    }

    @Override
    public Object invoke(Object scope) {
        Function4 item = (itemScope, index, composer, changed) -> {
            int i = ((Number) index).intValue();
            Callback onChange = value -> {
                // Writes by index, so textValues needs an entry for each of template.texts, which
                // EditorState adds one per text.
                editor.textValues.set(i, (String) value);
                return Unit.INSTANCE;
            };
            // Labels count from one, so index 0 shows as 1 in localized digits.
            ReelComposablesKt.labeledField("نوشته‌ی " + NumberFormatter.localize(String.valueOf(i + 1)), editor.textValues.get(i),
                    onChange, ((TextEntry) template.texts.get(i)).text, null, false, false, null, (Composer) composer, 0, 16);
            return Unit.INSTANCE;
        };
        ((LazyScope) scope).items(template.texts.size(), null, index -> null, new ComposableContent(TEXT_ITEM_KEY, true, item));
        return Unit.INSTANCE;
    }
}
