package unnamed;

/** How text that does not fit is shown, as the int that {@link TextComposable#text} takes. */
public final class OverflowSetting {
    public static final OverflowSetting CLIP = new OverflowSetting(1);
    public static final OverflowSetting ELLIPSIS = new OverflowSetting(2);
    public static final OverflowSetting VISIBLE = new OverflowSetting(3);

    public final int mode;

    public OverflowSetting(int mode) {
        this.mode = mode;
    }
}
