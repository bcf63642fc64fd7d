package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A saver of {@link ColumnDefinitions}: {@code save} turns a value into a plain savable form
 * (a number, a string, a list of them) within a saver scope, {@code restore} builds the value back.
 */
public final class ColumnPair implements Transformer {
    public final Function2<Object, Object, Object> save;
    public final Function1<Object, Object> restore;

    public ColumnPair(Function2<Object, Object, Object> save, Function1<Object, Object> restore) {
        this.save = save;
        this.restore = restore;
    }

    /** The savable form of value; null is not saved. */
    @Override
    public Object invoke(Object scope, Object value) {
        return value == null ? null : save.invoke(scope, value);
    }

    /** The value saved as saved, or null when nothing was saved. */
    public Object restore(Object saved) {
        return saved == null ? null : restore.invoke(saved);
    }
}
