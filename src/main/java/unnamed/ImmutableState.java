package unnamed;

/** The end of a hover (the pointer left): {@link #key} is the hover it ends. */
public final class ImmutableState implements UiEvent {
    public final EnterInteraction key;

    public ImmutableState(EnterInteraction key) {
        this.key = key;
    }
}
