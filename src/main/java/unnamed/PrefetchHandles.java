package unnamed;

/** The handles a prefetch scheduler gives out when it scheduled nothing. */
public final class PrefetchHandles {
    /** Stands for no prefetch, so dropping it does nothing. */
    public static final PrefetchHandle EMPTY = () -> {
    };

    private PrefetchHandles() {
    }
}
