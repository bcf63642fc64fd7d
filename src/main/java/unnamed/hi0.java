package unnamed;

/** The empty slot marker under its short name. */
public final class hi0 {
    /** {@link EmptyMarker#INSTANCE}. */
    public static final h8 a = EmptyMarker.INSTANCE;

    private hi0() {
    }
}
