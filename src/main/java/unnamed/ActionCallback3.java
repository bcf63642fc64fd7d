package unnamed;

/**
 * The no-argument action that screens hand to buttons, retries and stream openers; implementers
 * give {@code invoke()}.
 */
public interface ActionCallback3 extends BooleanFunction, unnamed.overlay.Action, Lambda0 {

    /**
     * Hands the user the server returned to {@code onResult} and then empties {@code field}, the
     * form state that the finished step used (the account forms' applyResult runs it too).
     */
    static void apply(kotlin.jvm.functions.Function1 onResult, androidx.compose.runtime.MutableState field, Object result) {
        onResult.invoke(result);
        field.setValue("");
    }

    /**
     * How many times longer than written the animations of coroutines in {@code context} run: the
     * platform's animator duration scale, which is 0 when the user turned animations off.
     */
    static float durationScale(kotlin.coroutines.CoroutineContext context) {
        return android.animation.ValueAnimator.getDurationScale();
    }

    /** Runs the action ({@link #invoke}), under the name that clean-ups call it by. */
    default Object run() {
        return invoke();
    }
}
