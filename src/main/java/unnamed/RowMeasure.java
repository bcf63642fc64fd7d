package unnamed;

/** A row's measure policy under the name the showcase cards use; {@link RowPolicy} is the one. */
public interface RowMeasure extends MeasurePolicy {
}
