package unnamed;

/**
 * The hand-over of a shared image to the Studio: the share flow sets {@link #pending}, and the
 * Studio takes it once (clearing it) and opens the editor or the image-to-video tool with it.
 */
public final class PendingImages {
    private PendingImages() {
    }

    /** The waiting {@link PendingRequest}, or null. */
    public static final StateValue pending = ComposerHelpers.mutableStateOf(null);
}
