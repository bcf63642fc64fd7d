package unnamed;

/** Shared pieces of the form fields: the email field's label. */
public final class FieldStyles {
    private static final int KEY = -1404436121;

    /** The label of an email field: the word "email" (see {@link ScreenContentRenderer}, case 28). */
    public static final ComposableContent DEFAULT = new ComposableContent(KEY, false, new ScreenContentRenderer(28));

    private FieldStyles() {
    }
}
