package unnamed;

/** The system's content picker as the genjutsu form names it: kind 0 gets one file of a type (see {@link PickContentContract}). */
public final class PickContract extends PickContentContract {
    public PickContract(int kind) {
        super(kind, false);
    }
}
