package unnamed;

/**
 * Single measuring contract: it takes the context and a long argument and returns the result.
 */
public interface MeasurePolicy {
  MeasureResult measure(Context2 context2, long j);

  /**
   * The minimum intrinsic width at the height: by default the width this policy measures to when
   * each child takes its own minimum intrinsic width (see {@link IntrinsicMeasurable}).
   */
  default int minIntrinsicWidth(Context2 scope, int height) {
    return IntrinsicMeasurable.measureIntrinsic(this, scope, height, true, true);
  }

  /** The maximum intrinsic width at the height, by default measured over the children's own. */
  default int maxIntrinsicWidth(Context2 scope, int height) {
    return IntrinsicMeasurable.measureIntrinsic(this, scope, height, false, true);
  }

  /** The minimum intrinsic height at the width, by default measured over the children's own. */
  default int minIntrinsicHeight(Context2 scope, int width) {
    return IntrinsicMeasurable.measureIntrinsic(this, scope, width, true, false);
  }

  /** The maximum intrinsic height at the width, by default measured over the children's own. */
  default int maxIntrinsicHeight(Context2 scope, int width) {
    return IntrinsicMeasurable.measureIntrinsic(this, scope, width, false, false);
  }
}
