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
}
