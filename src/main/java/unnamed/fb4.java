package unnamed;

/** A text style under its short name; {@link TextStyle} is the one. */
public interface fb4 {
}
