package unnamed;

/** A column's measure policy under its short name; {@link ColumnPolicy} is the one. */
public interface oe0 {
}
