package unnamed;

import kotlin.text.StringsKt;

/** kotlin's string helpers under the short name that the raw-named bodies call. */
public final class sx3 {
    private sx3() {
    }

    /** Whether text contains part, ignoring case when ignoreCase is set. */
    public static boolean X(CharSequence text, CharSequence part, boolean ignoreCase) {
        return StringsKt.contains(text, part, ignoreCase);
    }
}
