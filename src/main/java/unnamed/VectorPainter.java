package unnamed;

/** A row's measure policy under the name the voice settings editor holds it by ({@link RowPolicy} is one). */
public interface VectorPainter extends MeasurePolicy {
}
