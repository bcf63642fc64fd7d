/*
 * Redraws the motion template editor's content with the arguments it was built with, whenever a
 * composer restarts that part of the screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the motion template editor's sheet (TemplateEditorSectionsKt.TemplateEditorContent). */
public final class ApiUpdate implements Function2 {
    private final ApiClient api;
    private final TemplateItem order;
    private final TemplateData template;
    private final ActionCallback3 onClose;
    private final Callback3 onDone;
    private final int changed;

    public ApiUpdate(ApiClient api, TemplateItem order, TemplateData template, ActionCallback3 onClose, Callback3 onDone,
            int changed, int kind) {
        this.api = api;
        this.order = order;
        this.template = template;
        this.onClose = onClose;
        this.onDone = onDone;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Sets the low bit in the saved change flags before updating them, and passes on the same
        // client, order, template and callbacks.
        TemplateEditorSectionsKt.TemplateEditorContent(api, order, template, onClose, onDone, (Composer) composer,
                ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
