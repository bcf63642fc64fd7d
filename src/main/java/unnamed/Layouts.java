package unnamed;

/** Padding under the name some item renderers use; see {@link PaddingKt}. */
public final class Layouts {
    private Layouts() {
    }

    /** See {@link PaddingKt#padding(Modifier, float)}. */
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }
}
