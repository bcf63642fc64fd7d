package unnamed;

/** A layout's measure policy under the name the template editor holds it by; {@link ColumnPolicy} is one. */
public interface LayoutPolicy {
}
