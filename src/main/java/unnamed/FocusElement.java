package unnamed;

/** A part of the screen that focus can move to; a focus search visits them in turn. */
public class FocusElement implements Focusable {
    public boolean focused;

    @Override
    public boolean isFocused() {
        return focused;
    }
}
