package unnamed;

/** The size of the video a player shows, in pixels. */
public final class VideoDimensions implements VideoSizeInfo {
    public final int width;
    public final int height;

    public VideoDimensions(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
