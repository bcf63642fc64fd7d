package unnamed;

/**
 * A text field's keyboard options as the section form makes them: the keyboard type, the action
 * key, and which of them the caller left at their defaults (mask). The app's fields take the
 * platform keyboard's own options, so this is carried only.
 */
public final class TextFieldConfig {
    public final int keyboardType;
    public final int imeAction;
    public final int mask;

    public TextFieldConfig(int keyboardType, int imeAction, int mask) {
        this.keyboardType = keyboardType;
        this.imeAction = imeAction;
        this.mask = mask;
    }
}
