package unnamed;

/** The show/hide's defaults under the names CompositionUtils calls them by. */
public final class AnimationDefaults {
    /** A transform origin (packed x and y fractions) to its two animated floats and back. */
    public static final ValueConverter TRANSFORM_ORIGIN_CONVERTER = new ValueConverter(
            origin -> new float[]{Float.intBitsToFloat((int) ((Long) origin >> 32)), Float.intBitsToFloat((int) (long) (Long) origin)},
            vector -> ((long) Float.floatToRawIntBits(((float[]) vector)[0]) << 32)
                    | (Float.floatToRawIntBits(((float[]) vector)[1]) & 0xffffffffL));

    private AnimationDefaults() {
    }

    public static EnterSpec fadeIn(EaseSpec spec, int defaults) {
        return new EnterSpec(ValueFactory.fadeIn(spec, defaults).data);
    }

    public static ExitSpec fadeOut(EaseSpec spec, int defaults) {
        return new ExitSpec(ValueFactory.fadeOut(spec, defaults).data);
    }

    public static EnterSpec expand() {
        return ValueFactory.expand();
    }

    public static ExitSpec shrink() {
        return ValueFactory.shrink();
    }

    /**
     * Calls onFinished once transition rests at its target, after the composition that saw it
     * there is applied (the app's transitions rest as soon as their target is set).
     */
    public static void trackTransition(StateTransition transition, kotlin.jvm.functions.Function0 onFinished,
            Composer composer, int changed) {
        Lambda2 check = (scope, continuation) -> {
            if (!transition.isSeeking() && java.util.Objects.equals(transition.currentState(), transition.targetState.getValue())) {
                onFinished.invoke();
            }
            return kotlin.Unit.INSTANCE;
        };
        EffectsKt.launchedEffect(check, composer, transition.currentState());
    }
}
