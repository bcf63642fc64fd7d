package unnamed;

/** A show/hide's content laid out as a box: each child at the top start, the box as large as the largest. */
public final class ScopeMeasurePolicy implements MeasurePolicy {
    public final VisibilityScope scope;
    private final BoxPolicy box = new BoxPolicy(BoxAlignment.TOP_START, false);

    public ScopeMeasurePolicy(VisibilityScope scope) {
        this.scope = scope;
    }

    @Override
    public MeasureResult measure(Context2 context, long constraints) {
        return box.measure(context, constraints);
    }
}
