package unnamed;

/** Where a bottom sheet rests: hidden below the window, fully open, or open to half the window. */
public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
