package unnamed;

/** The bottom bar's icons, one a main screen ({@link MainScreen} of the same name). */
public enum IconKind {
    Studio,
    Gallery,
    Chat,
    Account
}
