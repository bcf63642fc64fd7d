package unnamed;

/**
 * One edit that the keyboard asks for (commit text, delete around the cursor, ...), applied to
 * the text, selection and composition held by an {@link EditingBuffer}.
 */
public interface EditCommand {
    /** Makes this edit on buffer. */
    void apply(EditingBuffer buffer);
}
