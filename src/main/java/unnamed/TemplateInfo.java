package unnamed;

/**
 * A video template as its build panel shows it: the title, its kind ("object-swap" swaps the
 * video's main person or thing for the user's photo; other kinds move the photo's people as the
 * video does) and the images of the result and the original, when the server has both.
 */
public final class TemplateInfo {
    public final String title;
    public final String kind;
    public final String afterImage;
    public final String beforeImage;

    public TemplateInfo(String title, String kind, String afterImage, String beforeImage) {
        this.title = title;
        this.kind = kind;
        this.afterImage = afterImage;
        this.beforeImage = beforeImage;
    }
}
