package unnamed;

/** A row's measure policy under its short name: every {@link RowPolicy} is one. */
public interface sg3 {
}
