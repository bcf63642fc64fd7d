package unnamed;

/**
 * What the image editor is opened on: an earlier edit ({@link #entry}), or otherwise an image with
 * the collection it belongs to. Any of the three may be null.
 */
public final class EditTarget {
    /** The earlier edit to resume, or null. */
    public final EditEntry entry;
    /** The image to edit when there is no earlier edit, or null. */
    public final String image;
    /** The collection the image came from, or null. */
    public final String collection;

    public EditTarget(EditEntry entry, String image, String collection) {
        this.entry = entry;
        this.image = image;
        this.collection = collection;
    }
}
