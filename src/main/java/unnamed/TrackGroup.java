package unnamed;

/** Tracks of one kind that carry the same content in their formats. */
public final class TrackGroup {
    public final int type;
    public final FormatHolder[] formats;

    public TrackGroup(int type, FormatHolder... formats) {
        this.type = type;
        this.formats = formats;
    }
}
