package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The fixed text slots of the roundtable's screens (a field's label and hint, a dialog's title). */
public final class BoolHolder {
    public static final ComposableContent topicLabel = text(-1017413441, "موضوع یا پرسش", true);
    public static final ComposableContent topicPlaceholder = text(-1017413442, "مثلاً: برای فروشگاهم اینستاگرام بهتر است یا سایت؟", true);
    public static final ComposableContent questionPlaceholder = text(-1017413443, "پرسشی از میزگرد…", true);
    public static final ComposableContent costDialogTitle = text(-1017413444, "هزینهٔ این میزگرد", false);

    private BoolHolder() {
    }

    /** A fixed text in the theme's colour: a field's label or hint (muted) or a title. */
    private static ComposableContent text(int key, String text, boolean muted) {
        return new ComposableContent(key, false, (Function2) (composer, changed) -> {
            ThemeEntry theme = ThemePresets.getCurrentTheme();
            Texts.text(text, null, muted ? theme.textSecondary : theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131066);
            return Unit.INSTANCE;
        });
    }
}
