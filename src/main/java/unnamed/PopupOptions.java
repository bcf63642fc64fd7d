package unnamed;

/** What a menu's popup asks of its window: whether a tap outside it closes it ({@link PopupProps} is one). */
public interface PopupOptions {
    boolean dismissesOnTapOutside();
}
