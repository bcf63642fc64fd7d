package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

/** Static helpers over the annotation ranges of an {@link ItemInfo}. */
public final class Annotations {
    private Annotations() {
    }

    /**
     * The annotations of text that touch [start, end), cut to it and shifted so that start becomes
     * 0; a collapsed annotation counts when it lies inside the part. filter, when not null, keeps
     * only the annotation items for which it returns true. Null when nothing is left.
     */
    public static List slice(ItemInfo text, int start, int end, Function1 filter) {
        List annotations = text.annotations;
        if (annotations == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (int i = 0, size = annotations.size(); i < size; i++) {
            Range2 range = (Range2) annotations.get(i);
            if (filter != null && !Boolean.TRUE.equals(filter.invoke(range.item))) {
                continue;
            }
            if (!intersects(start, end, range.start, range.end)) {
                continue;
            }
            int from = Math.max(start, range.start) - start;
            int to = Math.min(end, range.end) - start;
            result.add(new Range2(range.item, from, to, range.tag));
        }
        return result.isEmpty() ? null : result;
    }

    /** Whether [aStart, aEnd) and [bStart, bEnd) overlap, or a collapsed one lies in the other. */
    static boolean intersects(int aStart, int aEnd, int bStart, int bEnd) {
        if (Math.max(aStart, bStart) < Math.min(aEnd, bEnd)) {
            return true;
        }
        boolean aCollapsedInB = aStart == aEnd && bStart <= aStart && aStart <= bEnd;
        boolean bCollapsedInA = bStart == bEnd && aStart <= bStart && bStart <= aEnd;
        return aCollapsedInB || bCollapsedInA;
    }
}
