package unnamed;

import java.util.Comparator;

/**
 * Orders by a first comparator and, among values it finds equal, by a second one.
 */
public final class CompositeComparator implements Comparator<Object> {
    public final Comparator<Object> first;
    public final Comparator<Object> second;

    public CompositeComparator(Comparator<Object> first, Comparator<Object> second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compare(Object a, Object b) {
        int order = first.compare(a, b);
        return order != 0 ? order : second.compare(a, b);
    }
}
