package unnamed;

/** A search bar's state: whether it is active (focused with words typed), when it offers the search button. */
public final class SearchState {
    public boolean active;

    public SearchState(boolean active) {
        this.active = active;
    }
}
