package unnamed;

/** The end of a focus (the component lost it): {@link #key} is the focus it ends. */
public final class MarkerEndEvent implements UiEvent {
    public final MarkerEvent key;

    public MarkerEndEvent(MarkerEvent key) {
        this.key = key;
    }
}
