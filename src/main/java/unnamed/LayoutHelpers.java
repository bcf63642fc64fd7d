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
}
