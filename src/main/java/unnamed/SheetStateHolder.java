package unnamed;

/**
 * The state of a modal bottom sheet: whether its window is showing. The sheet sets it when its
 * window opens and closes.
 */
public final class SheetStateHolder implements MotionSpec {
    private final StateValue visible = ComposerHelpers.mutableStateOf(Boolean.FALSE);

    /** Whether the sheet is showing; reading it in a composition recomposes that part on change. */
    public boolean isVisible() {
        return (Boolean) visible.getValue();
    }

    void setVisible(boolean value) {
        visible.setValue(value);
    }
}
