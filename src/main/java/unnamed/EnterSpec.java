package unnamed;

/** How content enters when a show/hide shows it (see {@link VisibilityAnim}). */
public class EnterSpec {
    /** No enter effect. */
    public static final EnterSpec NONE = new EnterSpec(new TransitionSpecData(null, null, null, null, null, 0));
    public final TransitionSpecData data;

    public EnterSpec(TransitionSpecData data) {
        this.data = data;
    }

    /** This enter together with other (this one's part wins where both have one). */
    public EnterSpec plus(EnterSpec other) {
        return new EnterSpec(data.plus(other.data));
    }
}
