package unnamed;

/** A requested image size in pixels; a side of 0 or less is not given ({@link #ORIGINAL}: the image's own size). */
public final class PixelSize {
    public static final PixelSize ORIGINAL = new PixelSize(0, 0);
    public final int width;
    public final int height;

    public PixelSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
