/*
 * Holds one ContentSource in a final field set by the constructor.
 */
package unnamed;

public final class ContentHolder {
    public final ContentSource source;

    public ContentHolder(ContentSource source) {
        this.source = source;
    }
}
