package unnamed;

import java.util.Objects;

/**
 * Identifies one media period within a timeline: the period's uid and the sequence number of the
 * window it belongs to. Two ids are equal when both parts are equal.
 */
public class TrackSelection {
    public final Object periodUid;
    public final long windowSequenceNumber;

    public TrackSelection(Object periodUid, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackSelection)) {
            return false;
        }
        TrackSelection other = (TrackSelection) obj;
        return periodUid.equals(other.periodUid) && windowSequenceNumber == other.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(periodUid, windowSequenceNumber);
    }
}
