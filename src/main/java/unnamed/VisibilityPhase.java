package unnamed;

/** Where a show/hide's content stands: before it enters, shown, or after it left. */
public enum VisibilityPhase {
    PreEnter,
    Visible,
    PostExit
}
