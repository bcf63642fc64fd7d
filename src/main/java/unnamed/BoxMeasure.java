package unnamed;

/** A box's measure policy under the name the showcase cards use; {@link BoxPolicy} is the one. */
public interface BoxMeasure extends MeasurePolicy {
}
