package unnamed;

/**
 * A link on a range of annotated text (a tag with a tap listener, or a url); tap handlers are
 * told which link was hit. Each kind of link carries its own data and gives its style and
 * listener.
 */
public abstract class LinkAnnotation implements Wrapper2 {
    /** The styles the link is drawn with, or null for the default link style. */
    public abstract SpanStyle getStyle();

    /** Told when the link is tapped, or null when tapping does nothing special. */
    public abstract PolicyTabSelector getListener();
}
