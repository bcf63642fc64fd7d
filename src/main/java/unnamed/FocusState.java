package unnamed;

/**
 * The focus state of a focus target: it holds focus itself (ACTIVE), holds it and keeps it from
 * moving away (CAPTURED), only contains the focused target (ACTIVE_PARENT), or has none
 * (INACTIVE).
 */
public enum FocusState {
    ACTIVE,
    ACTIVE_PARENT,
    CAPTURED,
    INACTIVE;

    /** Whether this target itself has focus at the moment; a parent of the focused one does not. */
    public boolean isFocusedNow() {
        return this == ACTIVE || this == CAPTURED;
    }
}
