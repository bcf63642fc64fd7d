package unnamed;

public final class SuspendContinuation2 extends wl0 {

    public final ApiClient owner;
    public Object result;
    public int state;

    public SuspendContinuation2(ApiClient owner, wl0 continuation2) {
        super(continuation2);
        this.owner = owner;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        // Sets the sign bit of state before re-entering createVoiceover with this continuation;
        // the other arguments are passed as null.
        this.state |= Integer.MIN_VALUE;

        return owner.createVoiceover(null, null, null,
                null, null, null, null, this);
    }
}
