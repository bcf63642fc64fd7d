package unnamed;

/** A draggable's state: takes each drag step's delta along its axis, in pixels. */
public interface DeltaConsumer {
    void dispatchDelta(float delta);
}
