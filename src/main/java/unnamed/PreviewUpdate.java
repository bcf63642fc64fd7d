/*
 * Restart block: when its group must recompose alone, the composer calls it to replay VideoPreview
 * with the stored url.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart of the motion template editor's looping video (TemplateEditorSectionsKt.VideoPreview). */
public final class PreviewUpdate implements Function2 {
    private final int changed;
    private final String url;

    public PreviewUpdate(int changed, int kind, String url) {
        this.changed = changed;
        this.url = url;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit marks the replay as forced before the flags pass through updateChangedFlags.
        TemplateEditorSectionsKt.VideoPreview(url, (Composer) composer, ComposeUtils.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
