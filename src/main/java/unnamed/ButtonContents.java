package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The labels of text buttons ({@link ShapeKt#textButton}): the word in the theme's accent, in the large label style. */
public final class ButtonContents {
    /** The label of a button that closes what it stands under. */
    public static final ComposableContent actionLabel = label(-1017413447, "بستن");
    /** The labels of a dialog's dismiss and confirm buttons. */
    public static final ComposableContent dismissLabel = label(-1017413448, "انصراف");
    public static final ComposableContent confirmLabel = label(-1017413449, "تأیید");

    private ButtonContents() {
    }

    /** A label slot showing text. */
    public static ComposableContent label(int key, String text) {
        return new ComposableContent(key, false, (Function2) (composer, changed) -> {
            Composer c = (Composer) composer;
            TextComposable.text(text, null, ThemePresets.getCurrentTheme().accent, 0L, null, null, 0L, null, 0L, 0,
                    false, 1, 0, ((ThemeState) c.consume(ThemeKey.LOCAL)).labelLarge, c, 0, 0, 0);
            return Unit.INSTANCE;
        });
    }

    /** The labels of the three-button bar (back, skip, next) and of the voice row's try button. */
    public static final ComposableContent leadingLabel = label(-1017413450, "قبلی");
    public static final ComposableContent middleLabel = label(-1017413451, "رد کردن");
    public static final ComposableContent trailingLabel = label(-1017413452, "بعدی");
    public static final ComposableContent voiceLabel = label(-1017413453, "امتحان کن");
}
