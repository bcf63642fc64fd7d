package unnamed;

/** A column's content scope under its short name (a dropdown menu's content is one). */
public interface pe0 {
    /** A column child's weight that it fills, in the scope of the column; see {@link PaddingKt#weighted}. */
    static Modifier b(pe0 scope, cj2 modifier, float weight) {
        return PaddingKt.weighted((Modifier) modifier, weight);
    }
}
