package unnamed;

import java.util.Iterator;
import kotlin.jvm.functions.Function0;

/**
 * A sequence whose iterator comes from a provider, asked anew on each walk; with an
 * {@link IteratorProvider} the sequence can be walked as often as the provider allows.
 */
public final class IterableSequence implements KeyIterator {
    private final Function0 provider;

    public IterableSequence(Function0 provider) {
        this.provider = provider;
    }

    @Override
    public Iterator iterator() {
        return (Iterator) provider.invoke();
    }
}
