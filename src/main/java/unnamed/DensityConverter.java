package unnamed;

/**
 * Maps an offset in a text field's text to the offset in the text it shows (which a visual
 * transformation, such as a mask, may make longer or shorter), so the cursor is drawn where the
 * character shows.
 */
public interface DensityConverter {
    /** Shown text equal to the field's text: each offset maps to itself. */
    DensityConverter IDENTITY = offset -> offset;

    /** The offset in the shown text of the offset in the field's text. */
    int lineIndexAt(int offset);
}
