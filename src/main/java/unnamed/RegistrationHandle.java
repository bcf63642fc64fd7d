package unnamed;

/** What registering a provider hands back: {@link #unregister} takes the provider off again. */
public interface RegistrationHandle {
    void unregister();
}
