package unnamed;

/**
 * What a text field's keyboard input is started with: the value and the keyboard options, where
 * the edits and keyboard actions go, and the field's state, cursor and gesture configuration taken
 * from the field's input node at the start (all null when the field had no node then).
 */
public final class MagnifierNodeWrapper {
    /** The field's value (text and selection) when input started. */
    public Node node;
    /** The keyboard options. */
    public Registry state;
    /** Takes the edits the keyboard sends. */
    public ClickHandler clickHandler;
    /** Takes the keyboard's action key. */
    public Callback callback;
    public TextFieldStateHolder text;
    public TextSelectionManager selection;
    public TextMeasure measure;
}
