package unnamed;

/**
 * Shows one of several keyed contents (the tool panel's tool screens): each key's content is
 * composed in a group of its own, so the state that one screen remembers is not another's.
 */
public final class PagerState {
    private static final int GROUP_KEY = 1740417282;

    /** The holder at this place in the composition. */
    public static PagerState remember(Composer composer) {
        Object holder = composer.rememberedValue();
        if (holder == EmptyMarker.INSTANCE) {
            holder = new PagerState();
            composer.updateRememberedValue(holder);
        }
        return (PagerState) holder;
    }

    /** Composes content (a composable of the composer and its flags) in the group of key. */
    public void provide(Object key, ComposableContent content, Composer composer, int changed) {
        composer.startMovableGroup(GROUP_KEY, key);
        content.invoke(composer, 0);
        composer.endMovableGroup();
    }
}
