package unnamed;

import kotlin.Unit;

/**
 * The search bar's clear button (kind 0): empties the typed words and the search that ran on
 * them, and leaves the bar inactive; the other two states (the found count and the
 * search-running flag) go back to none and off.
 */
public final class ClearSearchAction implements ActionCallback3 {
    private final MutableState2 query;
    private final MutableState2 count;
    private final MutableState2 submitted;
    private final MutableState2 searching;

    public ClearSearchAction(MutableState2 query, MutableState2 count, MutableState2 submitted, MutableState2 searching, int kind) {
        this.query = query;
        this.count = count;
        this.submitted = submitted;
        this.searching = searching;
    }

    @Override
    public Object invoke() {
        query.setValue("");
        submitted.setValue("");
        count.setValue(null);
        searching.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
