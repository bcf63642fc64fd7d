package unnamed.intset;

import java.util.function.Function;

/**
 * What an {@link unnamed.IndexedSetBuilder} maps each entry's type with. (The name's other
 * meaning, {@link unnamed.Fallback}, holds two callbacks.)
 */
public final class Fallback {
    public final Function<Object, Object> mapper;

    public Fallback(Function<Object, Object> mapper) {
        this.mapper = mapper;
    }
}
