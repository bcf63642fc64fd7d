package unnamed.back;

import unnamed.DispatchedInput;

/** The end of a back event for one input: the input is told that its event is no longer in hand. */
public final class PendingAction implements Runnable {
    public final DispatchedInput input;

    public PendingAction(DispatchedInput input) {
        this.input = input;
    }

    @Override
    public void run() {
        input.onStateChanged(false);
    }
}
