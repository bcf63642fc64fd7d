/*
 * Holds one suggestion and one callback, both set at construction, so every invoke passes that
 * same suggestion to the callback and then returns Unit.
 */
package unnamed;

/** A tap on a mention suggestion hands it to onSelect. */
public final class SuggestionClickLambda implements ActionCallback3 {
    private final kotlin.jvm.functions.Function1 onSelect;
    private final MentionSuggestion suggestion;

    public SuggestionClickLambda(int kind, kotlin.jvm.functions.Function1 onSelect, MentionSuggestion suggestion) {
        this.onSelect = onSelect;
        this.suggestion = suggestion;
    }

    @Override
    public Object invoke() {
        onSelect.invoke(suggestion);
        return kotlin.Unit.INSTANCE;
    }
}
