package unnamed;

/**
 * The text styles a link is drawn with. Links here only hold, compare and hash it, so it is only
 * the type name (marker class).
 */
public final class SpanStyle {
}
