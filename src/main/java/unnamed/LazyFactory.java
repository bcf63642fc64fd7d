/*
 * Supplies a value from a source on demand. Kind 0 creates a Collector, passes it to the source's
 * target through accept and returns it; any other kind returns a Deferred around Task(8, source).
 */
package unnamed;

import unnamed.source.Task;

public final class LazyFactory implements ValueSupplier {
    public final int kind;
    public final Source2 source;

    public LazyFactory(Source2 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Source2 source = this.source;
        switch (i) {
            case 0:
                Collector c = new Collector();
                source.getTarget().accept(c);
                return c;
            default:
                return new Deferred(new Task(8, source));
        }
    }
}
