package unnamed;

/**
 * Marker for anything attached to a range of annotated text (a link such as {@link UrlAnnotation},
 * a style or a plain string tag). It has no members: holders keep annotations as this type and
 * tell the kinds apart with instanceof.
 */
public interface Wrapper2 {
}
