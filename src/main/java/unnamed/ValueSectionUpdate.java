/*
 * Composes the music and length section again with the arguments captured when it was built.
 * invoke casts its first argument to the Composer and ignores the second.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the motion template editor's music and length section (TemplateEditorSectionsKt.SoundSettingsSection). */
public final class ValueSectionUpdate implements Function2 {
    private final int changed;
    private final TemplateData template;
    private final EditorState editor;
    private final boolean tooShort;

    public ValueSectionUpdate(int changed, int kind, TemplateData template, EditorState editor, boolean tooShort) {
        this.changed = changed;
        this.template = template;
        this.editor = editor;
        this.tooShort = tooShort;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The caller's changed flags, with bit 1 set, pass through updateChangedFlags before
        // reaching the section. The stored template, editor state and tooShort flag go in
        // unchanged.
        TemplateEditorSectionsKt.SoundSettingsSection(template, editor, tooShort, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
