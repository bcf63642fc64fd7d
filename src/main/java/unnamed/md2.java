package unnamed;

/** A box's measure policy under its short name; {@link BoxPolicy} is the one. */
public interface md2 {
}
