package unnamed;

/** A column's measure policy under the name the showcase cards use; {@link ColumnPolicy} is the one. */
public interface ColumnMeasure extends MeasurePolicy {
}
