package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * Hands out one existing iterator as the source of a sequence. An iterator can be walked only
 * once, so the provider gives it out at most {@code uses} times and refuses any later request.
 */
public final class IteratorProvider implements Function0 {
    private int uses;
    private final Iterator iterator;

    public IteratorProvider(int uses, Iterator iterator) {
        this.uses = uses;
        this.iterator = iterator;
    }

    @Override
    public Iterator invoke() {
        synchronized (this) {
            if (uses <= 0) {
                throw new IllegalStateException("This sequence can be consumed only once.");
            }
            uses--;
        }
        return iterator;
    }
}
