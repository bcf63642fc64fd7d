package unnamed;

/** A long-running decode whose decoder ({@link Resolved#edit}) is made when it is first asked for. */
public final class LongRunningState {
    private Resolved resolved;

    /** The state's decoder, made on the first call. */
    public Resolved resolve() {
        if (resolved == null) {
            resolved = new Resolved(new DecodeMessage());
        }
        return resolved;
    }

    /** What a long-running state resolves to: the decoder its results come from. */
    public static final class Resolved {
        public final DecodeMessage edit;

        Resolved(DecodeMessage edit) {
            this.edit = edit;
        }
    }
}
