package unnamed;

/** {@link ExitSpec} under the name the support screen gives it. */
public final class ExitAnim extends ExitSpec {
    public ExitAnim(TransitionSpecData data) {
        super(data);
    }

    /** {@link #plus} under the support screen's name. */
    public ExitAnim combine(ExitSpec other) {
        return new ExitAnim(data.plus(other.data));
    }
}
