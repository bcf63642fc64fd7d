package unnamed;

/**
 * The end of a drag by the pointer going up: {@link #key} is the drag start
 * ({@link NoOpPlaceholder}) it ends.
 */
public final class PlaceholderEvent implements UiEvent {
    public final NoOpPlaceholder key;

    public PlaceholderEvent(NoOpPlaceholder key) {
        this.key = key;
    }
}
