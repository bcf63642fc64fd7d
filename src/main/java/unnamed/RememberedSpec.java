package unnamed;

/** A box's measure policy under the name the template previews give it; {@link BoxPolicy} is one. */
public interface RememberedSpec extends MeasurePolicy {
}
