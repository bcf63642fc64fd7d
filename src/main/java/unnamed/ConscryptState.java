package unnamed;

import org.conscrypt.Conscrypt;

/**
 * Whether the Conscrypt provider works here: its classes are present and its native library
 * loads. Checked once, when the class is first used.
 */
public final class ConscryptState {
    public static final boolean available = check();

    private ConscryptState() {
    }

    private static boolean check() {
        try {
            return Conscrypt.isAvailable();
        } catch (NoClassDefFoundError | UnsatisfiedLinkError e) {
            return false;
        }
    }
}
