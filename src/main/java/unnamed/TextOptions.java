package unnamed;

/**
 * A text field's keyboard options: which soft keyboard it asks for (the keyboard type codes are
 * 1 text, 3 number, 4 phone, 5 link, 6 email, 7 password) and its action key (0: the keyboard's
 * own choice). The defaults mask marks the arguments the caller left out: bit 2 the keyboard type,
 * bit 3 the action key; a left-out value is 0, the keyboard's plain choice.
 */
public final class TextOptions {
    public final int keyboardType;
    public final int imeAction;

    public TextOptions(int keyboardType, int imeAction, int defaults) {
        this.keyboardType = (defaults & 4) != 0 ? 0 : keyboardType;
        this.imeAction = (defaults & 8) != 0 ? 0 : imeAction;
    }
}
