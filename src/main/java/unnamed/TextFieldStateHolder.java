package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What one text field edits: the text as last edited, the caller's change handler and the field's
 * flags. The composition passes the caller's value each time; a value that differs from the one it
 * passed before (the caller set it) replaces the text, while edits made since then are kept until
 * the caller's state composes the field again.
 */
public final class TextFieldStateHolder {
    private String text = "";
    private String composedValue;
    private Function1 onValueChange;
    boolean enabled = true;
    boolean singleLine;
    /** The field's input state while it has one; gestures that preview an edit mark it. */
    public LegacyTextFieldState state;

    /** Takes the composed arguments; a new value from the caller replaces the text. */
    public void update(String value, Function1 onValueChange, boolean enabled, boolean singleLine,
            TextSelectionManager selection) {
        String composed = value != null ? value : "";
        if (!composed.equals(composedValue)) {
            boolean first = composedValue == null;
            composedValue = composed;
            text = composed;
            if (first) {
                selection.collapseTo(composed.length());
            } else {
                selection.clampTo(composed.length());
            }
        }
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.singleLine = singleLine;
    }

    /** The text with every edit made so far. */
    public String getText() {
        return text;
    }

    /**
     * Replaces text[start, end) with the insert (line breaks dropped in a single-line field), puts
     * the cursor after it and hands the new string to the caller's change handler.
     */
    public void replace(int start, int end, String insert, TextSelectionManager selection) {
        int from = Math.max(0, Math.min(Math.min(start, end), text.length()));
        int to = Math.max(from, Math.min(Math.max(start, end), text.length()));
        String added = singleLine ? insert.replace("\n", "") : insert;
        String next = text.substring(0, from) + added + text.substring(to);
        selection.collapseTo(from + added.length());
        if (!next.equals(text)) {
            text = next;
            if (onValueChange != null) {
                onValueChange.invoke(next);
            }
        }
    }
}
