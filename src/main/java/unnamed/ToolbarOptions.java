package unnamed;

/**
 * The window options of a dialog that {@link ListHelper#renderToolbar} shows: fullScreen covers
 * the whole screen without the window's own dimming, otherwise the window is as large as its
 * content.
 */
public final class ToolbarOptions {
    public final boolean fullScreen;

    public ToolbarOptions(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
