package unnamed;

/**
 * Shared marker values of the lazy holders.
 */
public class IconHelper {
    /**
     * Stands in a lazy holder's value slot until the value has been computed; compared by
     * identity, so it can't be mistaken for any computed value, null included.
     */
    public static final Object UNINITIALIZED = new Object() {
        @Override
        public String toString() {
            return "UNINITIALIZED";
        }
    };

    /** The drawable resource resId, loaded once per id from the composition's context. */
    public static android.graphics.drawable.Drawable painterResource(int resId, int changed, Composer composer) {
        return GoogleAuthApi.resourceIcon(resId, changed, composer);
    }

    /** Paints icon at the icon size, 24 dp square; DispatchingLambda case 8 restarts it. */
    public void draw(android.graphics.drawable.Drawable icon, Composer composer, int changed) {
        composer.startRestartGroup(-2032810367);
        ScrollHelper.drawable(icon, SizeModifiers.size(EmptyModifier.INSTANCE, 24.0F), composer);
        composer.endRestartGroup().block = (next, ignored) -> {
            draw(icon, (Composer) next, ComposeUtils.updateChangedFlags(changed | 1));
            return kotlin.Unit.INSTANCE;
        };
    }
}
