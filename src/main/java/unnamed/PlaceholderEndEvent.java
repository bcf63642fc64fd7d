package unnamed;

/**
 * The end of a drag by cancellation (the gesture went elsewhere): {@link #key} is the drag start
 * ({@link NoOpPlaceholder}) it ends.
 */
public final class PlaceholderEndEvent implements UiEvent {
    public final NoOpPlaceholder key;

    public PlaceholderEndEvent(NoOpPlaceholder key) {
        this.key = key;
    }
}
