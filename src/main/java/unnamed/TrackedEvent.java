package unnamed;

/** An object that the composition tells when it has been remembered, through an {@link EventDispatcher}'s listener. */
public interface TrackedEvent {
}
