package unnamed;

/** A column's measure policy under the name the chat options' columns hold it by; {@link ColumnPolicy} is the one kind. */
public interface PaintResult1 {
}
