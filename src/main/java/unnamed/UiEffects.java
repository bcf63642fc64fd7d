package unnamed;

import kotlin.jvm.functions.Function0;

/** Back handling, backgrounds and the node's key hash under the names the genjutsu screens call them by. */
public final class UiEffects {
    private UiEffects() {
    }

    /** While composed (bit 0 of defaults leaves enabled at true), the system back runs onBack. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        PlayerHelper.backHandler(enabled, onBack, composer, changed, defaults);
    }

    /** The composer's key of this place, for a layout node. */
    public static long compoundHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    public static Modifier background(long color, UiModifier modifier, ShapeSpec shape) {
        return Decorations.background(color, (Modifier) modifier, shape);
    }

    public static Modifier border(UiModifier modifier, float width, long color, ShapeSpec shape) {
        return Decorations.border((Modifier) modifier, width, color, shape);
    }

    /** modifier painted with brush (a gradient) behind its content. */
    public static Modifier gradientBackground(UiModifier modifier, ShaderBrush brush) {
        return Backgrounds.brushed((Modifier) modifier, brush);
    }
}
