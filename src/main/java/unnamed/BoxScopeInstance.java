package unnamed;

/** The box content scope that box composables hand to their content; it has no state of its own. */
public final class BoxScopeInstance implements SpacerHolder {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }
}
