package unnamed;

/** A role in the colour scheme that a component's default colours are taken from. */
public enum ColorToken {
    SELECTED_TEXT,
    SELECTED_ICON,
    SELECTED_CONTAINER,
    TEXT,
    ICON,
    // The scheme's roles by their names (the navigation bar tokens in CompositionUtils).
    Primary,
    OnSurface,
    SecondaryContainer
}
