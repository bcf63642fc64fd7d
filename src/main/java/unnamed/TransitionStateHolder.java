package unnamed;

/** The state a transition stands at ({@link #current}), from its initial one. */
public final class TransitionStateHolder {
    public final MutableState2 current;

    public TransitionStateHolder(Object initial) {
        current = StateUtils.mutableStateOf(initial);
    }
}
