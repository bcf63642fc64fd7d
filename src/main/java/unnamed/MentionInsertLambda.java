package unnamed;

/**
 * A picked mention suggestion: the @ word being typed (from queryStart to the caret) is replaced by
 * the suggestion's tag and a space, and the caret goes after them.
 */
public final class MentionInsertLambda implements Lambda1 {
    private final int queryStart;
    private final MutableState2 prompt;

    public MentionInsertLambda(int queryStart, MutableState2 prompt, int kind) {
        this.queryStart = queryStart;
        this.prompt = prompt;
    }

    @Override
    public Object invoke(Object suggestion) {
        TextInputValue value = (TextInputValue) prompt.getValue();
        String text = value.text.value;
        int cursor = Math.max(queryStart, Math.min((int) (value.selection >> 32), text.length()));
        String inserted = ((MentionSuggestion) suggestion).token + " ";
        String updated = text.substring(0, queryStart) + inserted + text.substring(cursor);
        int caret = queryStart + inserted.length();
        prompt.setValue(new TextInputValue(4, TextRanges.range(caret, caret), updated));
        return kotlin.Unit.INSTANCE;
    }
}
