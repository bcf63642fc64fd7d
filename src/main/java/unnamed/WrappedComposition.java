package unnamed;

/**
 * A composition's applier as a lazy list's prefetch scheduler sees it: it takes prefetch requests
 * and runs them when the host has time ({@link unnamed.prefetch.Dispatcher} runs them on the main
 * looper).
 */
public interface WrappedComposition {
    void add(PrefetchRequest request);
}
