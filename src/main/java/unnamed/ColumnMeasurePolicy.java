package unnamed;

/** A column's measure policy as some screens name it: what {@link PainterFactory#rememberPainter} gives. */
public interface ColumnMeasurePolicy extends MeasurePolicy {
}
