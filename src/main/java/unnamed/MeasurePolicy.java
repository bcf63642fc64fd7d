package unnamed;

/**
 * Single measuring contract: it takes the context and a long argument and returns the result.
 */
public interface MeasurePolicy {
  MeasureResult measure(Context2 context2, long j);
}
