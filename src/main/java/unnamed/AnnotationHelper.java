package unnamed;

/** A label's text as a text layout takes it. */
public final class AnnotationHelper {
    public final String text;

    public AnnotationHelper(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotationHelper && ((AnnotationHelper) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
