package unnamed;

/** The end of a press by cancellation (the gesture went elsewhere): {@link #key} is the press it ends. */
public final class FailureEvent implements UiEvent {
    public final ResultState key;

    public FailureEvent(ResultState key) {
        this.key = key;
    }
}
