package unnamed;

/** A node's role for accessibility under the name the showcase cards use (kind 0 a button, 4 a tab). */
public final class SemanticsLambda {
    public final int role;

    public SemanticsLambda(int role) {
        this.role = role;
    }
}
