package unnamed;

public final class SuspendContinuation extends wl0 {

    public int state;

    public Object value;

    @Override
    public final Object r(Object obj) {
        this.value = obj;
        // Sets the sign bit so the resumed fetch can tell it is being re-entered.
        this.state |= 0x80000000;

        return ItemsFetcher.fetch(null, this);
    }

    public SuspendContinuation(vl0 vl) {
        super(vl);
    }
}
