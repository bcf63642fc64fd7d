package unnamed;

/** A row's vertical alignment under the name some screens hold it by; every {@link VerticalAlignment} is one. */
public interface RowAlignment {
}
