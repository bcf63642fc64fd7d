package unnamed;

/** The role a clickable element announces (4 a tab), as the template editor's sheet gives it. */
public final class SemanticRole {
    public final int value;

    public SemanticRole(int value) {
        this.value = value;
    }
}
