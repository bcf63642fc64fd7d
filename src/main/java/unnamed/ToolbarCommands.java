package unnamed;

/**
 * The commands of the text selection toolbar, used as keys that tell its entries apart.
 */
public enum ToolbarCommands {
    CUT,
    COPY,
    PASTE,
    SELECT_ALL,
    AUTOFILL
}
