package unnamed;

/** The layout direction under its short name. */
public final class i12 {
    public static final LayoutDirection Ltr = LayoutDirection.Ltr;
    public static final LayoutDirection Rtl = LayoutDirection.Rtl;

    private i12() {
    }
}
