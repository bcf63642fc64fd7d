package unnamed;

/** The empty list under the name the genjutsu form reads it by. */
public final class EmptyCollections {
    public static final java.util.List LIST = EmptyList.INSTANCE;

    private EmptyCollections() {
    }
}
