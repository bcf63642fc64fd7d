package unnamed;

import java.util.List;

/** Builds unmodifiable lists of int values. */
public final class IntLists {
    private IntLists() {
    }

    /** Returns the given values, boxed, as an unmodifiable list in the given order. */
    public static List<Integer> of(int... values) {
        Integer[] boxed = new Integer[values.length];
        for (int i = 0; i < values.length; i++) {
            boxed[i] = values[i];
        }
        return List.of(boxed);
    }
}
