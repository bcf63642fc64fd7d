package unnamed;

import kotlin.jvm.functions.Function0;

/** A composition local under the name the text defaults use; see {@link LocalKey}. */
public final class DefaultProvider extends LocalKey {
    public DefaultProvider(Function0 defaultFactory) {
        super(defaultFactory);
    }
}
