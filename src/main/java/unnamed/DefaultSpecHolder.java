package unnamed;

public final class DefaultSpecHolder {
    /**
     * Single shared instance built once when the class loads.
     */
    public static final EmptyMarker instance = EmptyMarker.INSTANCE;
}
