package unnamed;

/** A text field's keyboard format (single line or not, the action key); the factory reads it. */
public final class TextFormat {
}
