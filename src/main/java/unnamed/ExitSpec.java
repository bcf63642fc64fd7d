package unnamed;

/** How content leaves when a show/hide hides it (see {@link VisibilityAnim}). */
public class ExitSpec {
    /** No exit effect. */
    public static final ExitSpec NONE = new ExitSpec(new TransitionSpecData(null, null, null, null, null, 0));
    public final TransitionSpecData data;

    public ExitSpec(TransitionSpecData data) {
        this.data = data;
    }

    /** This exit together with other (this one's part wins where both have one). */
    public ExitSpec plus(ExitSpec other) {
        return new ExitSpec(data.plus(other.data));
    }
}
