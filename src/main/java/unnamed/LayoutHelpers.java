package unnamed;

import kotlin.jvm.functions.Function0;

/** Layout pieces under the names some screens use; so far the alert dialog of {@link DialogWindow}. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** An alert dialog; see {@link DialogWindow#alertDialog}. */
    public static void alertDialog(Function0 onDismiss, ComposableContent confirmButton, Modifier modifier,
            ComposableContent dismissButton, ComposableContent title, ComposableContent text, ShapeParams shape,
            long containerColor, long iconColor, long titleColor, long textColor, Object properties,
            Composer composer, int changed, int defaults) {
        DialogWindow.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }

    /** A column's default arrangement: children packed at the top. */
    public static final VerticalArrangement top = VerticalArrangement.TOP;

    /** {@link ComposeHelpers#clickable} under the name the gallery header uses. */
    public static Modifier clickable(Modifier modifier, boolean selected, String label, Object role, ActionCallback3 onClick, int mask) {
        return ComposeHelpers.clickable(modifier, selected, label, role, onClick, mask);
    }
}
