package unnamed;

import java.util.ArrayList;
import java.util.ListIterator;

/** The motion template editor's tabs: (key, label) pairs, in the order they show. */
public final class OptionList extends ArrayList implements TabList {
    @Override
    public ListIterator listIterator(int index) {
        return new MessageIterator(super.listIterator(index));
    }
}
