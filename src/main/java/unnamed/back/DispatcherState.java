package unnamed.back;

import java.util.ArrayList;
import unnamed.DispatchedInput;

/**
 * What a back-event dispatcher knows of the event in hand: its inputs, the input handling the
 * event (with its index, -1 while the event is still in progress), the action pending for when that
 * input lets go, and the queue's state, IDLE when no event is in hand.
 */
public final class DispatcherState {
    public final ArrayList<DispatchedInput> inputs = new ArrayList<>();
    public DispatchedInput currentInput;
    public int currentIndex;
    public PendingAction pending;
    public final StateFlow queue = new StateFlow(StateValue.IDLE);

    /**
     * The action that ends the event for the input at index (-1: the input handling it): it tells
     * that input its event is over. Null when there is no such input.
     */
    public PendingAction createPending(int index) {
        DispatchedInput input = index == -1 ? currentInput : index < inputs.size() ? inputs.get(index) : null;
        return input == null ? null : new PendingAction(input);
    }
}
