package unnamed;

import kotlin.jvm.functions.Function2;

/** The memory screen's field placeholders: the "about me" text and a new fact. */
public final class MemoryPlaceholders {
    public static final Function2 aboutMe = FieldTexts.text("مثلاً: برنامه‌نویسم، کوتاه و خودمانی جواب بده.");
    public static final Function2 newItem = FieldTexts.text("چیزی که دستیار به خاطر بسپارد…");

    private MemoryPlaceholders() {
    }
}
