package unnamed;

/** The system's picker for one photo: its result is the picked Uri, or null when cancelled. */
public final class SingleImageContract extends PickContentContract {
    public SingleImageContract(int count) {
        super(GET_CONTENT, false);
    }
}
