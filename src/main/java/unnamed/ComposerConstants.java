package unnamed;

/** The composer's "nothing remembered here yet" marker under the name some screens read it by; see {@link EmptyMarker}. */
public final class ComposerConstants {
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;

    private ComposerConstants() {
    }
}
