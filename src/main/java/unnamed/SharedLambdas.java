package unnamed;

/** A show/hide's content goes once its child transition rests after the exit (current and target both PostExit). */
public final class SharedLambdas {
    public static final Lambda2 DISPOSE_CHECK = (current, target) -> current == target && target == VisibilityPhase.PostExit;

    private SharedLambdas() {
    }
}
