package unnamed;

/**
 * How a popup window behaves (see {@link PopupHost}): whether it takes focus (and so the keys),
 * whether back dismisses it and whether a touch outside it does.
 */
public final class PopupProps implements PopupOptions {
    public final boolean focusable;
    public final boolean dismissOnBackPress;
    public final boolean dismissOnClickOutside;

    public PopupProps(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside) {
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
    }

    @Override
    public boolean dismissesOnTapOutside() {
        return dismissOnClickOutside;
    }
}
