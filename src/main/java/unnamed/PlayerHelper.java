package unnamed;

import kotlin.jvm.functions.Function0;

/** Outline, fill, the group key and system back, under the names the subtitle screens call them by. */
public final class PlayerHelper {
    private PlayerHelper() {
    }

    /** An outline width dp wide in the colour, along the shape. */
    public static Modifier border(Modifier modifier, float width, long color, ShapeParams shape) {
        return ModifierKt.border(modifier, width, color, shape);
    }

    /** A fill in the colour inside the shape. */
    public static Modifier background(long color, Modifier modifier, OutlineShape shape) {
        return ModifierKt.background(color, modifier, shape.shape);
    }

    /** The composer's key of this place, for a layout node. */
    public static long compoundKeyHash(Composer composer) {
        return composer.compoundKeyHash;
    }

    /** While composed (and enabled, which bit 0 of defaults leaves true), the system back runs onBack. */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        if ((defaults & 1) != 0 || enabled) {
            AssistantUi.backHandler(onBack::invoke, composer, 0);
        }
    }
}
