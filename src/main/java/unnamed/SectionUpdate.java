/*
 * Re-invokes one of three section composables with the same template and editor, picked by kind;
 * any kind other than 0 or 1 falls to the colours section.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart of a motion template editor's section over the template and its edits: kind 0 the
 * texts, 1 the photos, 2 the colours (TemplateEditorSectionsKt).
 */
public final class SectionUpdate implements Function2 {
    private final TemplateData template;
    private final EditorState editor;
    private final int changed;
    private final int kind;

    public SectionUpdate(TemplateData template, EditorState editor, int changed, int kind) {
        this.template = template;
        this.editor = editor;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORs 1 into the stored changed flags, and updateChangedFlags turns the result into the
        // flags that each section call receives.
        int flags = ComposeUtils.updateChangedFlags(changed | 1);
        if (kind == 0) {
            TemplateEditorSectionsKt.TextStyleSection(template, editor, (Composer) composer, flags);
        } else if (kind == 1) {
            TemplateEditorSectionsKt.VideoPlaybackControls(template, editor, (Composer) composer, flags);
        } else {
            TemplateEditorSectionsKt.ColorOptionsRow(template, editor, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
