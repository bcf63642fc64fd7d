/*
 * Sequence helpers that wrap an iterator as a sequence, join elements into text, and copy a
 * sequence into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public abstract class SequenceUtils extends ScopedBase {
    public static KeyIterator iteratorAsSequence(Iterator iterator) {
        iterator.getClass();
        IteratorProvider provider = new IteratorProvider(1, iterator);
        return new IterableSequence(provider);
    }

    /**
     * Bit 32 of i makes transform null before appendElement is called. The separator goes before
     * every element except the first, so three elements get two separators and an empty sequence
     * yields an empty string.
     */
    public static String joinToText(KeyIterator sequence, String separator, Function1 transform, int i) {
        if ((i & 32) != 0) {
            transform = null;
        }
        sequence.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "");
        int count = 0;
        Iterator it = sequence.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            count++;
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            MediaTypeFactory.appendElement(sb, next, transform);
        }
        sb.append((CharSequence) "");
        return sb.toString();
    }

    /**
     * Returns EmptyList for no elements, a single-element list for one, and a new ArrayList
     * otherwise. The sequence is iterated once.
     */
    public static List collectToList(KeyIterator sequence) {
        Iterator it = sequence.iterator();
        if (!it.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = it.next();
        if (!it.hasNext()) {
            return CollectionUtils2.listOf(next);
        }
        ArrayList arrayList = new ArrayList();
        arrayList.add(next);
        while (it.hasNext()) {
            arrayList.add(it.next());
        }
        return arrayList;
    }
}
