package unnamed;

/** The media player window under the name the showcase uses for a sample's sound. */
public final class AudioDialogs {
    private AudioDialogs() {
    }

    /** {@link MediaViews#mediaPlayer}: plays url in its window with the overlay content over it. */
    public static void renderAudioPlayer(String url, ActionCallback3 onDismiss, float barHeight, boolean isAudio, String prompt,
            String previewUrl, ContentStyle topBar, ContentStyle overlay, Composer composer, int changed, int defaults) {
        MediaViews.mediaPlayer(url, onDismiss, barHeight, isAudio, prompt, previewUrl, topBar, overlay, composer, changed, defaults);
    }
}
