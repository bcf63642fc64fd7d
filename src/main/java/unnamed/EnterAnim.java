package unnamed;

/** {@link EnterSpec} under the name the support screen gives it. */
public final class EnterAnim extends EnterSpec {
    public EnterAnim(TransitionSpecData data) {
        super(data);
    }

    /** {@link #plus} under the support screen's name. */
    public EnterAnim combine(EnterSpec other) {
        return new EnterAnim(data.plus(other.data));
    }
}
