package unnamed;

/**
 * Grab-bag of static helpers that files reach under this name; so far the readable name of a
 * shader tile mode.
 */
public final class SetKt {
    private SetKt() {
    }

    /**
     * Runs a sign-in step: sending is set and error and result are cleared before it launches;
     * a refusal shows in error, and sending is cleared at the end either way.
     */
    public static void launchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState sending,
            androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState result, GoogleSignInCoroutine block) {
        SetActions.launchAction(scope, sending, error, result, block);
    }

    /**
     * The same for any other step, a suspend block that answers whether it finished (the team
     * member's removal, {@link unnamed.account.VerificationFlow}).
     */
    public static void launchAction(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState sending,
            androidx.compose.runtime.MutableState error, androidx.compose.runtime.MutableState result, kotlin.jvm.functions.Function1 block) {
        SetActions.launchAction(scope, sending, error, result, block);
    }

    /**
     * The name of a tile mode ordinal (0 clamp, 1 repeat, 2 mirror, 3 decal) as gradients print
     * it in their toString.
     */
    public static String tileModeName(int tileMode) {
        switch (tileMode) {
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
            default:
                return "Unknown";
        }
    }

    /**
     * {@link #launchAction} with its states in the order the profile's code check gives them: error,
     * then sending, then the result that is cleared before the block runs.
     */
    public static void launchWithStates(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState error,
            androidx.compose.runtime.MutableState sending, androidx.compose.runtime.MutableState result,
            kotlin.jvm.functions.Function1 block) {
        SetActions.launchAction(scope, sending, error, result, block);
    }

    /** The Android rectangle as a {@link BoundsRect}. */
    public static BoundsRect toBoundsRect(android.graphics.RectF rect) {
        return new BoundsRect(rect.left, rect.top, rect.right, rect.bottom);
    }
}
