package unnamed;

import android.content.Context;

/** A text's selection that the copy command copies ({@link ActionCallback} kind 3, Ctrl+C). */
public final class im3 {
    private final Context context;
    private final CharSequence text;
    private final TextSelectionManager selection;

    public im3(Context context, CharSequence text, TextSelectionManager selection) {
        this.context = context;
        this.text = text;
        this.selection = selection;
    }

    /** Puts the selected part of the text on the clipboard; with nothing selected the clipboard stays as it is. */
    public void d() {
        int start = Math.min(selection.selectionStart, selection.selectionEnd);
        int end = Math.max(selection.selectionStart, selection.selectionEnd);
        if (start < end) {
            ListHelper.copyToClipboard(context, text.subSequence(start, end).toString());
        }
    }
}
