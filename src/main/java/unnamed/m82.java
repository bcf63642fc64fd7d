package unnamed;

import java.util.AbstractList;
import java.util.List;
import java.util.function.Function;

/**
 * Read-only view of a list without random access (a linked list, say) whose elements are mapped
 * through {@link #j} as they are read; changes to the backing list show through.
 */
public class m82 extends AbstractList {
    /** The backing list. */
    public final List i;
    /** The mapping applied to each element. */
    public final Function j;

    public m82(List backing, Function function) {
        backing.getClass();
        function.getClass();
        this.i = backing;
        this.j = function;
    }

    @Override
    public Object get(int index) {
        return this.j.apply(this.i.get(index));
    }

    @Override
    public int size() {
        return this.i.size();
    }
}
