package unnamed;

/** The composer's empty-slot marker ({@link EmptyMarker#INSTANCE}) under the purchase screens' name. */
public final class RememberSentinel {
    public static final SentinelValue EMPTY = EmptyMarker.INSTANCE;

    private RememberSentinel() {
    }
}
