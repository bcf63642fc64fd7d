package unnamed;

/**
 * A link on a range of annotated text (a tag with a tap listener, or a url); tap handlers are
 * told which link was hit. Only the type is needed by its users here, so it declares no members:
 * each kind of link carries its own data.
 */
public abstract class LinkAnnotation implements Wrapper2 {
}
