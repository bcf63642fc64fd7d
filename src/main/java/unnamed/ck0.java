package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Arrangements, the click modifier and the side effect under their short names. */
public final class ck0 {
    /** Items from the start of a row. */
    public static final HorizontalArrangement b = HorizontalArrangement.START;
    /** Items from the top of a column. */
    public static final VerticalArrangement c = VerticalArrangement.TOP;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ck0() {
    }

    /** {@link ModifierKt#clickable}: a tap calls onClick while enabled (bit 1 of mask leaves enabled out: on). */
    public static Modifier N(cj2 modifier, boolean enabled, String label, Object role, uf1 onClick, int mask) {
        return ModifierKt.clickable((Modifier) modifier, (mask & 1) != 0 || enabled, label, role, onClick, 0);
    }

    /** Runs effect once the composition that reached it is done (on the main thread, after it). */
    public static void D(uf1 effect, vh1 composer) {
        MAIN.post(effect::b);
    }
}
