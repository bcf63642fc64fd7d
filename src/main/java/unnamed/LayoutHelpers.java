package unnamed;

import kotlin.jvm.functions.Function0;

/** Layout pieces under the names some screens use; so far the alert dialog of {@link DialogWindow}. */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /** Padding on all sides; see {@link PaddingKt#padding(Modifier, float)}. */
    public static Modifier padding(Modifier modifier, float all) {
        return PaddingKt.padding(modifier, all);
    }

    /** Horizontal and vertical padding; see {@link PaddingKt#padding(Modifier, float, float)}. */
    public static Modifier paddingSymmetric(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }

    /** Horizontal and vertical padding, a mask bit leaving a side at 0; see {@link PaddingKt#paddingSymmetric}. */
    public static Modifier paddingSymmetricDefaults(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Padding of each side, a mask bit leaving a side at 0; see {@link PaddingKt#padding(Modifier, float, float, float, float, int)}. */
    public static Modifier paddingSidesDefaults(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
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

    /**
     * Sets the open layout node's key hash through the setter ({@link ComposerHelpers#set}) and
     * checks that the node is the one being updated ({@link ComposerHelpers#updateKeyHash}).
     */
    public static void setKeyHash(int keyHash, Composer composer, NodeSetter setter, Composer updater) {
        ComposerHelpers.set(setter, composer, keyHash);
        ComposerHelpers.updateKeyHash(updater);
    }

    /** The column's and row's default arrangements under the names the header screen reads them by. */
    public static final VerticalArrangement columnArrangement = VerticalArrangement.TOP;
    public static final HorizontalArrangement rowArrangement = HorizontalArrangement.START;
}
