package unnamed;

/** A row's measure policy under the name the assistant's screens hold it by; {@link RowPolicy} is one. */
public interface LayoutSpec {
}
