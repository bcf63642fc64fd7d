package unnamed.back;

import unnamed.Deferred;
import unnamed.DispatchedInput;

/**
 * A back-event dispatcher: the inputs that take back events, the state of the back event in hand
 * ({@link DispatcherState}) and its listener, whose deferred action is the back that runs when the
 * input handling an event is cancelled with nothing pending. (The project's other
 * {@code CachedHelper} is a helper object kept in a cache.)
 */
public final class CachedHelper {
    public final Object state = new DispatcherState();
    public final Object listener;

    public CachedHelper(Runnable defaultBack) {
        this.listener = new ListenerEvent(new Deferred(defaultBack));
    }

    /** Adds an input: back events reach it from now on. */
    public void addInput(DispatchedInput input) {
        ((DispatcherState) state).inputs.add(input);
        input.dispatcher = this;
    }

    /** Takes an input off this dispatcher, then runs {@code then} when one is given. */
    public void removeInput(DispatchedInput input, Runnable then) {
        ((DispatcherState) state).inputs.remove(input);
        input.dispatcher = null;
        if (then != null) {
            then.run();
        }
    }
}
