package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The Persian labels of the template colour keys, as the template editor names them
 * (TemplateEditorSectionsKt.colorLabels, still pending, holds the same pairs).
 */
public final class ColorLabels {
    public static final Map byName = new HashMap();

    static {
        byName.put("bg", "\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647");
        byName.put("bg2", "\u067e\u0633\u200c\u0632\u0645\u06cc\u0646\u0647\u200c\u06cc \u062f\u0648\u0645");
        byName.put("ink", "\u0645\u062a\u0646");
        byName.put("accent", "\u0631\u0646\u06af\u0650 \u0627\u0635\u0644\u06cc");
        byName.put("accent2", "\u0631\u0646\u06af\u0650 \u062f\u0648\u0645");
        byName.put("muted", "\u0631\u0646\u06af\u0650 \u0645\u0644\u0627\u06cc\u0645");
        byName.put("card", "\u06a9\u0627\u0631\u062a\u200c\u0647\u0627");
    }

    private ColorLabels() {
    }
}
