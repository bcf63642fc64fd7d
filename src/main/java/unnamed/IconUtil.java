/*
 * Hands an icon composable's arguments to IconHelpers.icon, casting the UiModifier to the Modifier
 * it takes.
 */
package unnamed;

/** See {@link IconHelpers#icon}. */
public final class IconUtil {
    private IconUtil() {
    }

    public static void icon(IconImage icon, String description, UiModifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        IconHelpers.icon(icon, description, (Modifier) modifier, tint, composer, changed, defaults);
    }
}
