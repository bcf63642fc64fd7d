package unnamed;

/** A text style under the name the showcase's texts use; {@link TextStyle} is the one. */
public interface BooleanHolder extends TextStyleFactory {
}
