package unnamed;

/** A box's measure policy as some screens name it: what {@link DrawHelper#rememberState} gives. */
public interface RememberedState extends MeasurePolicy {
}
