package unnamed;

/** What the session list's host does with a tapped item (ReferralContent kind 0). */
public interface SessionCallbacks {
    /** Opens the item; label names the list it was tapped in. */
    void open(Object item, String label);
}
