package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the motion template editor's frame row (TemplateEditorSectionsKt.AspectRatioSection). */
public final class ContentUpdate implements Function2 {
    private final TemplateData template;
    private final EditorState editor;
    private final String currentFrame;
    private final int changed;

    public ContentUpdate(TemplateData template, EditorState editor, String currentFrame, int changed, int kind) {
        this.template = template;
        this.editor = editor;
        this.currentFrame = currentFrame;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        TemplateEditorSectionsKt.AspectRatioSection(template, editor, currentFrame, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
