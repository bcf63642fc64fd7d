package unnamed;

/** The semantic role a clickable states (0 a button); kept for the screen dump, not for drawing. */
public final class ClickRole {
    public final int value;

    public ClickRole(int value) {
        this.value = value;
    }

    public static ClickRole of(int value) {
        return new ClickRole(value);
    }
}
