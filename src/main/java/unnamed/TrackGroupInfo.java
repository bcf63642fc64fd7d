package unnamed;

/** A {@link TrackGroup} of the played media and which of its tracks are selected. */
public final class TrackGroupInfo {
    public final TrackGroup group;
    public final int length;
    public final boolean[] selected;

    public TrackGroupInfo(TrackGroup group, boolean[] selected) {
        this.group = group;
        this.length = group.formats.length;
        this.selected = selected;
    }
}
