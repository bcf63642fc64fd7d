package unnamed;

/** Overlay pieces under the names the gallery calls: the fade's tween and the full-screen dialog. */
public final class Overlays {
    private Overlays() {
    }

    /** {@link AnimationSpecs#tween}: durationMillis long, bit 2 of defaults no delay, bit 4 the default easing. */
    public static DelayedEasing tween(int durationMillis, int defaults, EasingCurve easing) {
        return AnimationSpecs.tween(durationMillis, defaults, easing);
    }

    /**
     * Shows content in a dialog window over the whole screen when properties asks for it (kind 3),
     * else as large as the content; a back press or outside tap calls onDismiss.
     */
    public static void fullScreenDialog(ActionCallback3 onDismiss, IndexedSlot properties, ContentStyle content,
            Composer composer, int changed, int defaults) {
        DialogWindow.dialog(onDismiss, (ComposableContent) content, properties.fullScreen(), composer);
    }
}
