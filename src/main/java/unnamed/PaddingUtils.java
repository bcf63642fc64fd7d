package unnamed;

/** Padding under the name the market sections use; see {@link PaddingKt}. */
public final class PaddingUtils {
    private PaddingUtils() {
    }

    /** Padding per side where bits 0 to 3 of mask leave start, top, end or bottom at zero. */
    public static Modifier padding(UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding((Modifier) modifier, start, top, end, bottom, mask);
    }

    /** The same padding on every side. */
    public static Modifier paddingAll(UiModifier modifier, float all) {
        return PaddingKt.padding((Modifier) modifier, all);
    }
}
