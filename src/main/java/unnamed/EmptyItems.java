package unnamed;

import java.util.AbstractList;

/** The shared empty list, which screens start their item states with. */
public final class EmptyItems extends AbstractList {
    public static final EmptyItems INSTANCE = new EmptyItems();

    private EmptyItems() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
