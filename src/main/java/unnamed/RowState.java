package unnamed;

/** A row's measure policy under the name the template preview uses; {@link RowPolicy} is the one. */
public interface RowState extends MeasurePolicy {
}
