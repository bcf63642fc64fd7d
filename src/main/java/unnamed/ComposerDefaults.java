package unnamed;

/** What an unused remembered slot holds, under the name the search and showcase lambdas use. */
public final class ComposerDefaults {
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private ComposerDefaults() {
    }
}
