package unnamed;

public final class DefaultSpecHolder {
    /**
     * Single shared instance built once when the class loads.
     */
    public static final EmptyMarker instance = EmptyMarker.INSTANCE;
    /** {@link #instance} under the name the referral and memory screens read. */
    public static final EmptyMarker empty = EmptyMarker.INSTANCE;
}
