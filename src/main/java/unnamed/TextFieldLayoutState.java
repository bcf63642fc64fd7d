package unnamed;

/** Where a text field keeps the layout of its shown text, for the cursor to be drawn on. */
public interface TextFieldLayoutState {
    /** The last layout of the shown text, or null before the text was laid out. */
    LayoutSnapshot layoutResult();
}
