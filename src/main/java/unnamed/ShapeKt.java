package unnamed;

/** Padding and clipping shorthands used by the screens; each hands on to {@link PaddingKt} or {@link ModifierKt}. */
public final class ShapeKt {
    private ShapeKt() {
    }

    /** Padding per side where bits 0 to 3 of mask leave start, top, end or bottom at zero. */
    public static Modifier paddingSides(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return PaddingKt.padding(modifier, start, top, end, bottom, mask);
    }

    /** Horizontal and vertical padding where bit 0 of mask leaves the horizontal, bit 1 the vertical, at zero. */
    public static Modifier paddingHorizontal(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** Horizontal padding at start and end, vertical at top and bottom. */
    public static Modifier paddingHv(Modifier modifier, float horizontal, float vertical) {
        return PaddingKt.padding(modifier, horizontal, vertical);
    }

    /** Padding per side, all four given. */
    public static Modifier paddedShape(Modifier modifier, float start, float top, float end, float bottom) {
        return PaddingKt.padding(modifier, start, top, end, bottom);
    }

    /** Clips the content to a rectangle with the given corner radius in dp. */
    public static Modifier clipped(Modifier modifier, float radius) {
        return ModifierKt.clip(modifier, ShapeParams.rounded(radius));
    }

    /** Horizontal and vertical padding as {@link #paddingHorizontal}: bit 0 of mask drops the horizontal, bit 1 the vertical. */
    public static Modifier rounded(Modifier modifier, float horizontal, float vertical, int mask) {
        return PaddingKt.paddingSymmetric(modifier, horizontal, vertical, mask);
    }

    /** An alert dialog; see {@link DialogWindow#alertDialog}. */
    public static void alertDialog(kotlin.jvm.functions.Function0 onDismiss, ComposableContent confirmButton,
            Modifier modifier, ComposableContent dismissButton, ComposableContent title, ComposableContent text,
            ShapeParams shape, long containerColor, long iconColor, long titleColor, long textColor,
            Object properties, Composer composer, int changed, int defaults) {
        DialogWindow.alertDialog(onDismiss, confirmButton, modifier, dismissButton, title, text, shape,
                containerColor, iconColor, titleColor, textColor, properties, composer, changed, defaults);
    }
}
