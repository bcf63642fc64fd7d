package unnamed;

/**
 * The effect a scrollable shows at its edges, under the name its element uses: every
 * {@link OverscrollEffect} is one.
 */
public interface ta {
}
