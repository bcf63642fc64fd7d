package unnamed;

/** The lazy grid under its short name. */
public final class mm1 {
    private mm1() {
    }

    /**
     * {@link LazyColumns#lazyGrid}: four columns of the items that content declares, in the
     * state, with the padding and the spacing of the lines and of the items in a line.
     */
    public static void b(cj2 modifier, GridState state, PaddingValues padding, op spacing, Object a, Object b, boolean c,
            Object d, wf1 content, vh1 composer, int changed, int defaults) {
        LazyColumns.lazyGrid(new FixedColumns(4), (Modifier) modifier, state, padding, spacing, spacing, null, false, null,
                content, (Composer) composer, 0, 0);
    }
}
