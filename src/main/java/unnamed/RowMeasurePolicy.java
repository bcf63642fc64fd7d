package unnamed;

/** A row's measure policy as some screens name it: what {@link RowLayout#measurePolicy} gives. */
public interface RowMeasurePolicy extends MeasurePolicy {
}
