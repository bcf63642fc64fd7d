package unnamed;

/** Which side of a character a selection end is fixed to (saved by its name). */
public enum AnchorKind {
    BEFORE,
    AFTER
}
