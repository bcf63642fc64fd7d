package unnamed;

/**
 * Where a scrollable reports its interactions, under the name its element uses: the app's
 * {@link EventSink}.
 */
public interface ko2 {
}
