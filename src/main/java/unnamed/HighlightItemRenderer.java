package unnamed;

/** A text style ({@link TextStyle}) under the name the purchase screens hold the theme's styles by. */
public interface HighlightItemRenderer extends TextStyleFactory {
}
