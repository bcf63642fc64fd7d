package unnamed;

/** Position arithmetic shared by the row and column arrangements. */
final class Arrangements2 {
    private Arrangements2() {
    }

    static int sum(int[] sizes) {
        int total = 0;
        for (int size : sizes) {
            total += size;
        }
        return total;
    }

    /** Places the children one after another from start; returns the end of the last one. */
    static int pack(int[] sizes, int[] positions, int start) {
        int at = start;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = at;
            at += sizes[i];
        }
        return at;
    }

    /** Puts the first child at 0 and the last at the end with equal gaps; returns the end. */
    static int spaceBetween(int total, int[] sizes, int[] positions) {
        int gaps = sizes.length - 1;
        float gap = gaps > 0 ? (total - sum(sizes)) / (float) gaps : 0f;
        float at = 0f;
        for (int i = 0; i < sizes.length; i++) {
            positions[i] = Math.round(at);
            at += sizes[i] + gap;
        }
        return Math.round(at - gap);
    }

    /** For right-to-left, turns positions measured from the left into positions from the right. */
    static int mirror(LayoutDirection direction, int total, int[] sizes, int[] positions, int end) {
        if (direction == LayoutDirection.Rtl) {
            for (int i = 0; i < sizes.length; i++) {
                positions[i] = total - positions[i] - sizes[i];
            }
        }
        return end;
    }
}
