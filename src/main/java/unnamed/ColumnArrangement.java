package unnamed;

/** A column's vertical arrangement under the name some screens hold it by; every {@link VerticalArrangement} is one. */
public interface ColumnArrangement {
}
