package unnamed;

import kotlin.Unit;

/** The search bar's search button (kind 0): runs the search for the typed words (trimmed), its count not yet known. */
public final class SearchSubmitAction implements ActionCallback3 {
    private final MutableState2 query;
    private final MutableState2 submitted;
    private final MutableState2 count;

    public SearchSubmitAction(MutableState2 query, MutableState2 submitted, MutableState2 count, int kind) {
        this.query = query;
        this.submitted = submitted;
        this.count = count;
    }

    @Override
    public Object invoke() {
        submitted.setValue(((String) query.getValue()).trim());
        count.setValue(null);
        return Unit.INSTANCE;
    }
}
