package unnamed;

/** The end of a press by release: {@link #key} is the press it ends. */
public final class SuccessEvent implements UiEvent {
    public final ResultState key;

    public SuccessEvent(ResultState key) {
        this.key = key;
    }
}
