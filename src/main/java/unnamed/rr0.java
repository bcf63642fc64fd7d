package unnamed;

/**
 * How a scrollable flings, under the name its element uses: every {@link ScaleParams} is one.
 */
public interface rr0 {
}
