package unnamed;

/** A lifecycle observer that a disposable effect adds and its clean-up takes off again. */
public interface ChangeListener extends LifecycleEventListener {
}
