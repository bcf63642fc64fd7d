package unnamed;

/**
 * A drop-down menu's open state (the chat's model menu): it shows while open, and picking an item
 * closes it. Snapshot state, so the screen that shows it follows.
 */
public final class Menu {
    private final StateValue open = ComposerHelpers.mutableStateOf(Boolean.FALSE);

    public boolean isOpen() {
        return (Boolean) open.getValue();
    }

    public void open() {
        open.setValue(Boolean.TRUE);
    }

    public void close() {
        open.setValue(Boolean.FALSE);
    }
}
