package unnamed;

import android.view.KeyEvent;

/**
 * The text-input node of one field: registered with the field's {@link TextInputAdapter} while
 * attached, it applies what the keyboard sends (committed and composing text, deletions, typed
 * keys) to the field's text through its state holder. The field's clickable starts input on a tap.
 */
final class LegacyTextInputModifierNode extends ModifierNode {
    TextInputAdapter serviceAdapter;
    TextFieldStateHolder legacyTextFieldState;
    TextSelectionManager textFieldSelectionManager;
    /** Whether the node is in the tree (and so registered with its adapter). */
    boolean attached;

    LegacyTextInputModifierNode(TextInputAdapter serviceAdapter, TextFieldStateHolder legacyTextFieldState,
            TextSelectionManager textFieldSelectionManager) {
        this.serviceAdapter = serviceAdapter;
        this.legacyTextFieldState = legacyTextFieldState;
        this.textFieldSelectionManager = textFieldSelectionManager;
    }

    @Override
    public void onAttach() {
        attached = true;
        serviceAdapter.registerModifier(this);
    }

    @Override
    public void onDetach() {
        serviceAdapter.stopInput();
        serviceAdapter.unregisterModifier(this);
        attached = false;
    }

    /** The range that an edit replaces: the composing text if any, else the selection. */
    private int[] editRange() {
        TextSelectionManager s = textFieldSelectionManager;
        return s.isComposing() ? new int[] {s.composingStart, s.composingEnd}
                : new int[] {s.selectionStart, s.selectionEnd};
    }

    /**
     * Puts the text in place of the composing text or selection, ends composing and leaves the
     * cursor just after it.
     */
    void commitText(String text) {
        commitText(text, 1);
    }

    /**
     * What the keyboard commits: the text replaces the composing text or selection as a
     * {@link CommitTextCommand} does on an {@link EditingBuffer}, which puts the cursor by
     * newCursorPosition (1 is just after the text), and the result becomes the field's text.
     */
    void commitText(String text, int newCursorPosition) {
        TextSelectionManager s = textFieldSelectionManager;
        String before = legacyTextFieldState.getText();
        EditingBuffer buffer = new EditingBuffer(before, Math.min(s.selectionStart, before.length()),
                Math.min(s.selectionEnd, before.length()));
        if (s.isComposing()) {
            buffer.compositionStart = s.composingStart;
            buffer.compositionEnd = s.composingEnd;
        }
        String insert = legacyTextFieldState.singleLine ? text.replace("\n", "") : text;
        new CommitTextCommand(insert, newCursorPosition).apply(buffer);
        legacyTextFieldState.replace(0, before.length(), buffer.toString(), s);
        s.selectionStart = buffer.selectionStart;
        s.selectionEnd = buffer.selectionEnd;
        finishComposingText();
    }

    /** Puts the text in place of the composing text or selection and keeps it as the composing text. */
    void setComposingText(String text) {
        int[] range = editRange();
        int start = Math.min(range[0], range[1]);
        legacyTextFieldState.replace(range[0], range[1], text, textFieldSelectionManager);
        textFieldSelectionManager.composingStart = start;
        textFieldSelectionManager.composingEnd = textFieldSelectionManager.selectionEnd;
    }

    /** Ends composing and keeps the composed text. */
    void finishComposingText() {
        textFieldSelectionManager.composingStart = -1;
        textFieldSelectionManager.composingEnd = -1;
    }

    /** Deletes before characters before the selection and after characters after it. */
    void deleteSurroundingText(int before, int after) {
        TextSelectionManager s = textFieldSelectionManager;
        int start = Math.min(s.selectionStart, s.selectionEnd);
        int end = Math.max(s.selectionStart, s.selectionEnd);
        String text = legacyTextFieldState.getText();
        int afterEnd = Math.min(text.length(), end + Math.max(0, after));
        legacyTextFieldState.replace(end, afterEnd, "", s);
        int beforeStart = Math.max(0, start - Math.max(0, before));
        legacyTextFieldState.replace(beforeStart, start, "", s);
        s.collapseTo(beforeStart);
        if (start != end) {
            s.selectionStart = beforeStart;
            s.selectionEnd = beforeStart + (end - start);
        }
    }

    /**
     * A key typed on a hardware keyboard: DEL deletes the selection or the character before the
     * cursor, FORWARD_DEL the one after, and a key that makes a character inserts it. Returns
     * whether the key was used.
     */
    boolean onKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE && event.getKeyCode() == KeyEvent.KEYCODE_UNKNOWN) {
            commitText(event.getCharacters());
            return true;
        }
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return event.getKeyCode() == KeyEvent.KEYCODE_DEL || event.getUnicodeChar() != 0;
        }
        TextSelectionManager s = textFieldSelectionManager;
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DEL:
                if (s.selectionStart != s.selectionEnd) {
                    commitText("");
                } else {
                    deleteSurroundingText(1, 0);
                }
                return true;
            case KeyEvent.KEYCODE_FORWARD_DEL:
                if (s.selectionStart != s.selectionEnd) {
                    commitText("");
                } else {
                    deleteSurroundingText(0, 1);
                }
                return true;
            case KeyEvent.KEYCODE_ENTER:
                if (legacyTextFieldState.singleLine) {
                    return false;
                }
                commitText("\n");
                return true;
            default:
                int unicode = event.getUnicodeChar();
                if (unicode == 0 || (unicode & android.view.KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    return false;
                }
                commitText(new String(Character.toChars(unicode)));
                return true;
        }
    }
}
