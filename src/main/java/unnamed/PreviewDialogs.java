package unnamed;

import kotlin.jvm.functions.Function0;

/** A template's clip played full screen, under the name the genjutsu screens call it by; see {@link MediaViews#mediaPlayer}. */
public final class PreviewDialogs {
    private PreviewDialogs() {
    }

    public static void show(String url, Function0 onDismiss, float barHeight, boolean isAudio, String prompt,
            String previewUrl, ContentStyle topBar, ContentStyle overlay, Composer composer, int changed, int defaults) {
        MediaViews.mediaPlayer(url, onDismiss instanceof ActionCallback3 ? (ActionCallback3) onDismiss : onDismiss::invoke,
                barHeight, isAudio, prompt, previewUrl, topBar, overlay, composer, changed, defaults);
    }
}
