package unnamed;

/**
 * A support ticket as its thread shows it: the title, the state ("open", "answered", "closed")
 * and the state's label; {@link ColumnHelper} is the one the API client reads.
 */
public abstract class Ticket {
    public final String title;
    public final String status;
    public final String statusLabel;

    protected Ticket(String title, String status, String statusLabel) {
        this.title = title;
        this.status = status;
        this.statusLabel = statusLabel;
    }
}
