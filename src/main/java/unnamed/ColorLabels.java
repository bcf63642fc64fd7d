package unnamed;

import java.util.Map;

/** The Persian labels of the template colour keys, as the template editor names them ({@link TemplateEditorSectionsKt#colorLabels}). */
public final class ColorLabels {
    public static final Map byName = TemplateEditorSectionsKt.colorLabels;

    private ColorLabels() {
    }
}
