package unnamed;

/**
 * The size animation of the genjutsu form's rows: a row's content size changes at once, as the
 * app's animated values go straight to their target, so the modifier is the row's own.
 */
public final class MotionModifiers {
    private MotionModifiers() {
    }

    public static Modifier animated(UiModifier modifier) {
        return (Modifier) modifier;
    }
}
