package unnamed;

/** The changed-flags helper under the short name that some restarters call. */
public final class fk1 {
    private fk1() {
    }

    /** {@link ComposeUtils#updateChangedFlags}. */
    public static int F(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }
}
