package unnamed;

/**
 * An immutable list held in an array; {@link #EMPTY} is the shared empty one.
 */
public class CueList extends ImmutableList {
    /** The shared empty list. */
    public static final CueList EMPTY = new CueList(new Object[0]);

    public CueList(Object[] elements) {
        super(elements);
    }
}
