package unnamed;

/** A column's measure policy as some screens name it: what {@link PainterFactory#create} gives. */
public interface PaintResult extends MeasurePolicy {
}
