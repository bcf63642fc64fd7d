package unnamed;

/** The key a form field's value is kept under. */
public final class FieldKey {
    public final String key;

    public FieldKey(String key) {
        this.key = key;
    }
}
