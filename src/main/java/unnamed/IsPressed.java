package unnamed;

import okhttp3.TlsVersion;

/** Static helpers for packed float pairs and TLS version names. */
public final class IsPressed {
    private IsPressed() {
    }

    /** Packs two floats into one long: the first's bits in the high 32 bits, the second's in the low. */
    public static long pack(float first, float second) {
        return (long) Float.floatToRawIntBits(first) << 32 | Float.floatToRawIntBits(second) & 0xffffffffL;
    }

    /** The TLS version of a JSSE protocol name such as "TLSv1.3"; fails on an unknown name. */
    public static TlsVersion tlsVersionOf(String javaName) {
        return TlsVersion.forJavaName(javaName);
    }

    /** Whether the pointer of this change went up with it (down at the event before, up now). */
    public static boolean changedToUp(GestureEvent change) {
        return change.previousPressed && !change.pressed;
    }

    /** {@link FloatChecks#isNearZero} under the name the wheel scroll calls. */
    public static boolean check(float value) {
        return FloatChecks.isNearZero(value);
    }

    /** The painter (a loaded drawable) over the modifier's bounds; alignment, scale, alpha and filter are not applied. */
    public static void renderIcon(Object painter, String description, Modifier modifier, Object alignment, ConcurrencyLimiter contentScale,
            float alpha, Object colorFilter, Composer composer, int changed, int defaults) {
        ScrollHelper.drawable((android.graphics.drawable.Drawable) painter, modifier, composer);
    }

    /** The first match of matcher in input at or after from, or null when there is none. */
    public static CharSource find(java.util.regex.Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new CharSource(matcher) : null;
    }
}
