package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Default factory of a composition local that has no usable default: reading the local where no
 * provider supplies it fails, naming the local. The kind picks the local: 25 the shared cache,
 * 26 the text classifier's scope.
 */
public final class CacheBuilder implements Function0 {
    private final int kind;

    public CacheBuilder(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        String name = kind == 25 ? "the shared cache" : kind == 26 ? "the text classifier scope" : "local " + kind;
        throw new IllegalStateException("CompositionLocal for " + name + " not present: no provider supplies it");
    }
}
