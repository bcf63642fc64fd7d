package unnamed;

/** The labels of the pronunciation list's two fields: the word, and how it is said. */
public final class InputOptions {
    public static final ComposableContent FOR_LABEL = ButtonContents.label(-1738420301, "کلمه");
    public static final ComposableContent FOR_DESCRIPTION = ButtonContents.label(-1738420302, "چطور خوانده شود");

    private InputOptions() {
    }
}
