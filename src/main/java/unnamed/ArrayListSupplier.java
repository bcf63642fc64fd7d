/*
 * Supplies a new, empty ArrayList with initial capacity 2 on each get call, so two callers never
 * share a list.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ValueSupplier, Serializable {
    public final int expectedSize;

    public ArrayListSupplier() {
        int expectedValuesPerKey = 2;
        ListHelper.checkNonnegative("expectedValuesPerKey", expectedValuesPerKey);
        this.expectedSize = expectedValuesPerKey;
    }

    @Override
    public final Object get() {
        return new ArrayList(this.expectedSize);
    }
}
