package unnamed;

/**
 * One named set of the four layout edges (left, top, right, bottom) that a kind of window insets
 * gives, for example "status bars" or "status bars maximum". It is known by its name only.
 */
public final class LabeledState {
    /** The name of the insets kind this set of edges belongs to. */
    public final String name;

    public LabeledState(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
