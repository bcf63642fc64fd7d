package unnamed;

/** A text style under the name some screens give it; {@link TextStyle} is the one style. */
public interface TextStyleSpec extends TextStyleFactory {
}
