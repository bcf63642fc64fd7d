package unnamed;

/** {@link EnterSpec} under the name the tool panel and {@link ValueFactory#fadeIn} give it. */
public final class SizeValue extends EnterSpec implements EnterTransitionSpec {
    public SizeValue(TransitionSpecData data) {
        super(data);
    }

    @Override
    public SizeValue plus(EnterSpec other) {
        return new SizeValue(data.plus(other.data));
    }

    /** {@link #plus} under the name the film screen calls. */
    public SizeValue and(EnterSpec other) {
        return plus(other);
    }
}
