package unnamed;

/** Error and progress helpers under the names the genjutsu screens call them by. */
public final class SharedUtils {
    private SharedUtils() {
    }

    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }

    /**
     * The progress ring of size dp in color (see {@link ProgressIndicators#spinner}), inside modifier
     * when one is given.
     */
    public static void spinner(float size, Object ignoredTrack, boolean ignoredRound, UiModifier modifier, long color,
            Composer composer, int changed, int defaults) {
        Modifier base = modifier != null ? (Modifier) modifier : EmptyModifier.INSTANCE;
        ProgressIndicators.spinner(SizeModifiers.size(base, size), color, 3.0F, 0L, 0, 0.0F, composer, 0);
    }

    /** The layout node a modifier node is attached to; it must be attached. */
    public static LayoutNode requireLayoutNode(LayoutNode node) {
        if (node == null) {
            throw new IllegalStateException("The modifier node is not attached to a layout node");
        }
        return node;
    }
}
