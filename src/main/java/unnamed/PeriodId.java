package unnamed;

/**
 * A media period of a timeline as the analytics collector ({@link PlayerCommands}) tracks it: the
 * period's uid and window sequence number ({@link TrackSelection}), and its place in an ad group
 * (-1 when it plays no group).
 */
public final class PeriodId extends TrackSelection {
    public final Object uid;
    public final int groupIndex;
    public final int indexInGroup;

    public PeriodId(Object uid, long windowSequenceNumber, int groupIndex, int indexInGroup) {
        super(uid, windowSequenceNumber);
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
    }

    /** Whether the period plays inside a group (an ad group) of its window. */
    public boolean isGrouped() {
        return groupIndex != -1;
    }
}
