package unnamed;

/** How a text field's shown text maps the offsets of its typed text (a mask, a format). */
public interface OffsetMapper {
    /** The offset in the shown text of the typed text's offset. */
    int toTransformed(int offset);
}
