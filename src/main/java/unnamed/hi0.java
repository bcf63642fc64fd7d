package unnamed;

/** The empty slot marker under its short name. */
public final class hi0 {
    /** {@link EmptyMarker#INSTANCE}. */
    public static final EmptyMarker a = EmptyMarker.INSTANCE;

    private hi0() {
    }
}
