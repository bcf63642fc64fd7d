package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates the values of a map through an iterator of its entries; remove drops the entry. */
public final class ValueIterator implements Iterator {
    public final Iterator entries;

    public ValueIterator(Iterator entries) {
        this.entries = entries;
    }

    @Override
    public boolean hasNext() {
        return entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) entries.next()).getValue();
    }

    @Override
    public void remove() {
        entries.remove();
    }
}
