package unnamed;

/**
 * A yes/no check that an {@link Entry} may carry; an entry whose condition answers false is
 * disabled (see {@link EntryHandle#isEnabled}).
 */
public interface Condition {

    /** Whether the entry that holds this condition is enabled now. */
    boolean test();
}
