package unnamed;

/** Sizes under the name the market sections use; see {@link SizeModifiers}. */
public final class SizeUtils {
    private SizeUtils() {
    }

    /** The given fraction of the width the constraints allow. */
    public static Modifier fillMaxWidth(UiModifier modifier, float fraction) {
        return SizeModifiers.fillMaxWidth((Modifier) modifier, fraction);
    }
}
