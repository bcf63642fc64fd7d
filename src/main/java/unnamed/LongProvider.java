/*
 * Supplies a long from its PostState on each getMillis call, passing the stored useMonotonic flag
 * to readValue unchanged.
 */
package unnamed;

import unnamed.clock.PostState;

public final class LongProvider implements LongSource {
    public final PostState source;
    public final boolean useMonotonic;

    public LongProvider(PostState source, boolean useMonotonic) {
        this.source = source;
        this.useMonotonic = useMonotonic;
    }

    @Override // unnamed.LongSource
    public final long getMillis() {
        return this.source.readValue(this.useMonotonic);
    }
}
