package unnamed;

/**
 * A field's keyboard actions as the genjutsu prompt gives them: what the keyboard's action key
 * does, here closing the keyboard (the app's fields take the focus away on it).
 */
public final class KeyboardSpec {
    /** The action key's job: "done" closes the keyboard. */
    public final String imeAction;

    public KeyboardSpec(String imeAction) {
        this.imeAction = imeAction;
    }
}
