package unnamed;

import kotlin.KotlinNothingValueException;

/**
 * Small built-in behaviours picked by a kind number, and the throws that end code paths which
 * cannot go on. Kind 25 is the linear easing curve ({@link Defaults}): progress equals the time
 * fraction.
 */
public final class CommandFactory implements EasingCurve {
    /** The kind of the linear easing curve. */
    public static final int LINEAR_EASING = 25;

    public final int kind;

    public CommandFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Ends a path after a call that never returns normally (a value of Kotlin's Nothing type), so
     * reaching it means that call did return.
     */
    public static void fail() {
        throw new KotlinNothingValueException();
    }

    /** {@link #fail()} under the name the text input session's end calls it by (ViewLifecycleScope). */
    public static void d() {
        fail();
    }

    /** Rejects an index outside a list's bounds with the given message. */
    public static void throwIndexError(String message) {
        throw new IndexOutOfBoundsException(message);
    }

    @Override
    public float transform(float fraction) {
        if (this.kind != LINEAR_EASING) {
            throw new IllegalStateException("Kind " + this.kind + " is not an easing curve");
        }
        return fraction;
    }
}
