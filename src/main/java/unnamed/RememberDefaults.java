package unnamed;

/** What an unused remembered slot holds, under the name the gallery's composables use. */
public final class RememberDefaults {
    public static final ComposeObjects EMPTY = EmptyMarker.INSTANCE;

    private RememberDefaults() {
    }
}
