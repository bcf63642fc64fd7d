package unnamed;

/**
 * Something that is measured along one axis and keeps the metrics of its latest measure, so that
 * callbacks made once (such as {@link ActionCallback3}) read the current values when called.
 */
public final class MeasureOwner {
    /** The metrics of the latest measure; replaced as a whole after each measure. */
    public volatile MeasureMetrics metrics;

    public MeasureOwner(MeasureMetrics metrics) {
        this.metrics = metrics;
    }
}
