package unnamed;

/**
 * Something that happens to a component through the user (a press, its release or cancel, a hover,
 * a focus), reported on an {@link EventSink} so that indications can follow it.
 */
public interface UiEvent {
}
