package unnamed;

/** Scrolling under its short names. */
public final class up0 {
    private up0() {
    }

    /** A scroll state remembered in the composition ({@link ScrollModifiers#rememberScrollState}). */
    public static ScrollState y(vh1 composer) {
        return ScrollModifiers.rememberScrollState((Composer) composer);
    }

    /** The modifier scrolling with state: up and down when vertical, else sideways. */
    public static Modifier A(cj2 modifier, ScrollState state, boolean vertical) {
        return vertical ? ScrollModifiers.verticalScroll((Modifier) modifier, state, true)
                : ScrollModifiers.horizontalScroll((Modifier) modifier, state, true);
    }

    /** {@link PermissionHelper#checkSelfPermission}: 0 when the permission is granted. */
    public static int g(android.content.Context context, String permission) {
        return PermissionHelper.checkSelfPermission(context, permission);
    }
}
