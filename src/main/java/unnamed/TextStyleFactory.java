package unnamed;

/**
 * What a text composable takes as its style: something that yields the final {@link TextStyle} once
 * the caller's own arguments (colour, size, ...) are laid over it. Theme styles are plain
 * {@link TextStyle}s, which merge as themselves.
 */
public interface TextStyleFactory {

    /** The style with every value that {@code other} sets taking the place of this one's. */
    TextStyle merge(TextStyle other);
}
