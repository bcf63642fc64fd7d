package unnamed;

/** Alignments under the names some screens use; see {@link CompositionKeys}. */
public final class StateKeys {
    public static final VerticalAlign centerVertically = VerticalAlign.CENTER_VERTICALLY;

    private StateKeys() {
    }
}
