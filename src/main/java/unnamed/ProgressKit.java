package unnamed;

/** The progress ring under the name the video form's media fields use; see {@link ProgressIndicators#spinner}. */
public final class ProgressKit {
    private ProgressKit() {
    }

    public static void spinner(UiModifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Composer composer, int changed) {
        ProgressIndicators.spinner((Modifier) modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed);
    }
}
