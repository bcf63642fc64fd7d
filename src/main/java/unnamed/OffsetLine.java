package unnamed;

/**
 * A named position that a layout reports to its parent along with its size (an alignment line),
 * in pixels from the layout's own edge; it is the key of the layout's alignment-line map, so lines
 * are told apart by identity.
 */
public final class OffsetLine {
    public final String name;

    public OffsetLine(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "OffsetLine(" + name + ")";
    }
}
