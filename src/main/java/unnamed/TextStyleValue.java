package unnamed;

/** {@link ExitSpec} under the name the tool panel and {@link ValueFactory#fadeOut} give it. */
public final class TextStyleValue extends ExitSpec implements ExitTransitionSpec {
    public TextStyleValue(TransitionSpecData data) {
        super(data);
    }

    @Override
    public TextStyleValue plus(ExitSpec other) {
        return new TextStyleValue(data.plus(other.data));
    }

    /** {@link #plus} under the name the film screen calls. */
    public TextStyleValue and(ExitSpec other) {
        return plus(other);
    }
}
