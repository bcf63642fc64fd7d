package unnamed;

/** Empty space of the modifier's size; see {@link ItemsFetcher#spacer}. */
public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ItemsFetcher.spacer(composer, modifier);
    }
}
