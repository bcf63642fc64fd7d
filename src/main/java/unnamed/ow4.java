package unnamed;

/**
 * Read-only list iterator over an immutable list ({@link uw4}) from a start index: the
 * {@link EmptyCues} iterator under the raw name the immutable sets use.
 */
public final class ow4 extends EmptyCues {
    public ow4(uw4 list, int start) {
        super(list, start);
    }
}
