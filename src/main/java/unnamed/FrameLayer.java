package unnamed;

/**
 * Hands each value it is given on to its session while a composable's effect holds one
 * (DispatchLambda2 kind 5 sets it to a state's setter; its clean-up, ResultBox kind 5, clears it).
 */
public final class FrameLayer {
    public Callback3 session;

    /** Passes value to the session; without one it is dropped. */
    public void deliver(Object value) {
        Callback3 current = session;
        if (current != null) {
            current.invoke(value);
        }
    }
}
