package unnamed;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;

/**
 * One text field's link to the host's input: the field's input node registers here while it is
 * attached, {@link #startInput} makes the field the host's focused input (the host then sends its
 * key events and IME connection here) and shows the keyboard, {@link #stopInput} gives the focus
 * up. Whether the field has the focus is snapshot state, so the field's look follows it.
 */
public final class TextInputAdapter {
    /** The attached input node of the field, or null while none is attached. */
    LegacyTextInputModifierNode textInputModifierNode;
    private final StateValue focused = ComposerHelpers.mutableStateOf(Boolean.FALSE);
    private ComposeHostView host;

    /** Binds the field's input node that was just attached; an adapter holds at most one. */
    void registerModifier(LegacyTextInputModifierNode node) {
        if (textInputModifierNode != null && textInputModifierNode != node) {
            Failures.illegalState("Expected textInputModifierNode to be null");
        }
        textInputModifierNode = node;
    }

    /** Unbinds the node when it is detached or moved to another adapter. */
    void unregisterModifier(LegacyTextInputModifierNode node) {
        if (textInputModifierNode == node) {
            textInputModifierNode = null;
        }
    }

    /** Whether the field has the input focus; reading it in a composition follows changes. */
    public boolean isFocused() {
        return (Boolean) focused.getValue();
    }

    /**
     * Makes the field the focused input of the host its node is in (the field focused before loses
     * it), takes the view focus so that key events reach the host, and shows the soft keyboard.
     */
    public void startInput() {
        LegacyTextInputModifierNode node = textInputModifierNode;
        if (node == null || node.layoutNode == null || node.layoutNode.owner == null) {
            return;
        }
        ComposeHostView owner = node.layoutNode.owner;
        TextInputAdapter previous = owner.focusedInput;
        if (previous != null && previous != this) {
            previous.stopInput();
        }
        AutofillVisibilityTracker autofill = owner.autofill();
        if (autofill != null) {
            autofill.a(previous == null ? null : previous.textInputModifierNode, node);
        }
        host = owner;
        owner.focusedInput = this;
        focused.setValue(Boolean.TRUE);
        notifyFocusChanged(FocusState.ACTIVE);
        owner.setFocusableInTouchMode(true);
        owner.requestFocus();
        InputMethodManager imm = owner.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.restartInput(owner);
            imm.showSoftInput(owner, 0);
        }
    }

    /** Gives the host's input focus up if this field has it, and hides the soft keyboard. */
    public void stopInput() {
        ComposeHostView owner = host;
        focused.setValue(Boolean.FALSE);
        host = null;
        if (owner == null || owner.focusedInput != this) {
            return;
        }
        owner.focusedInput = null;
        notifyFocusChanged(FocusState.INACTIVE);
        AutofillVisibilityTracker autofill = owner.autofill();
        if (autofill != null) {
            autofill.a(textInputModifierNode, null);
        }
        InputMethodManager imm = owner.getContext().getSystemService(InputMethodManager.class);
        if (imm != null) {
            imm.hideSoftInputFromWindow(owner.getWindowToken(), 0);
            imm.restartInput(owner);
        }
    }

    /** A key event from the host for the focused field; returns whether the field used it. */
    boolean onKeyEvent(KeyEvent event) {
        LegacyTextInputModifierNode node = textInputModifierNode;
        return node != null && node.onKeyEvent(event);
    }

    /**
     * The IME's connection to the field: text it commits or composes, deletions around the cursor
     * and keys it sends go to the field's input node.
     */
    InputConnection createInputConnection(ComposeHostView view, EditorInfo outAttrs) {
        LegacyTextInputModifierNode node = textInputModifierNode;
        boolean singleLine = node == null || node.legacyTextFieldState.singleLine;
        outAttrs.inputType = InputType.TYPE_CLASS_TEXT
                | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        outAttrs.imeOptions = singleLine ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_ACTION_NONE;
        if (node != null) {
            outAttrs.initialSelStart = node.textFieldSelectionManager.selectionStart;
            outAttrs.initialSelEnd = node.textFieldSelectionManager.selectionEnd;
        }
        return new Connection(view);
    }

    /** The connection: each call edits the field whose node is bound at that moment. */
    private final class Connection extends BaseInputConnection {
        Connection(ComposeHostView view) {
            super(view, false);
        }

        @Override
        public boolean commitText(CharSequence text, int newCursorPosition) {
            LegacyTextInputModifierNode node = textInputModifierNode;
            if (node == null) {
                return false;
            }
            node.commitText(text.toString(), newCursorPosition);
            return true;
        }

        @Override
        public boolean setComposingText(CharSequence text, int newCursorPosition) {
            LegacyTextInputModifierNode node = textInputModifierNode;
            if (node == null) {
                return false;
            }
            node.setComposingText(text.toString());
            return true;
        }

        @Override
        public boolean finishComposingText() {
            LegacyTextInputModifierNode node = textInputModifierNode;
            if (node != null) {
                node.finishComposingText();
            }
            return true;
        }

        @Override
        public boolean deleteSurroundingText(int beforeLength, int afterLength) {
            LegacyTextInputModifierNode node = textInputModifierNode;
            if (node == null) {
                return false;
            }
            node.deleteSurroundingText(beforeLength, afterLength);
            return true;
        }

        @Override
        public boolean sendKeyEvent(KeyEvent event) {
            return onKeyEvent(event);
        }

        @Override
        public CharSequence getTextBeforeCursor(int n, int flags) {
            LegacyTextInputModifierNode node = textInputModifierNode;
            if (node == null) {
                return "";
            }
            int cursor = Math.min(node.textFieldSelectionManager.selectionStart,
                    node.textFieldSelectionManager.selectionEnd);
            return node.legacyTextFieldState.getText().substring(Math.max(0, cursor - n), cursor);
        }

        @Override
        public CharSequence getTextAfterCursor(int n, int flags) {
            LegacyTextInputModifierNode node = textInputModifierNode;
            if (node == null) {
                return "";
            }
            String text = node.legacyTextFieldState.getText();
            int cursor = Math.max(node.textFieldSelectionManager.selectionStart,
                    node.textFieldSelectionManager.selectionEnd);
            return text.substring(cursor, Math.min(text.length(), cursor + n));
        }
    }

    /** Tells the focus-changed modifiers on the field's layout node and its ancestors the new state. */
    private void notifyFocusChanged(FocusState state) {
        LegacyTextInputModifierNode node = textInputModifierNode;
        for (LayoutNode layout = node == null ? null : node.layoutNode; layout != null; layout = layout.getParent()) {
            for (ModifierNode modifierNode : layout.getNodes()) {
                if (modifierNode instanceof FocusChangedElement.Node) {
                    ((FocusChangedElement.Node) modifierNode).onFocusChanged(state);
                }
            }
        }
    }
}
