package unnamed;

/** The content scope of the chat reply's action row under its short name. */
public interface cb1 {
}
