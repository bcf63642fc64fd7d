package unnamed;

/** A column's measure policy under the name the header and post list grab-bag holds it by; {@link ColumnPolicy} is one. */
public interface PainterHolder {
}
