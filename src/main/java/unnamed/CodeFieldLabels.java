package unnamed;

import kotlin.jvm.functions.Function2;

/** The referral screen's code field label. */
public final class CodeFieldLabels {
    public static final Function2 label = FieldTexts.text("کدِ معرف");

    private CodeFieldLabels() {
    }
}
