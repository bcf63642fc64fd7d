package unnamed.select;

/**
 * Which handle of a selection is dragged: its start, its end, or the cursor of an empty one. (The
 * project's other {@code Direction} is a text's writing direction.)
 */
public enum Direction {
    Start,
    End,
    Cursor
}
