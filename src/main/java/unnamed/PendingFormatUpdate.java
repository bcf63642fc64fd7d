package unnamed;

/** A track format change (first) waiting until its session (second) is the active one. */
public final class PendingFormatUpdate {
    public final FormatHolder first;
    public final String second;

    public PendingFormatUpdate(FormatHolder first, String second) {
        this.first = first;
        this.second = second;
    }
}
