package unnamed;

public final class Session {

    public final MessageList queue = new MessageList();
    public boolean ready;
    /**
     * Holds null until something assigns it.
     */
    public final StateValue deferred = ComposerHelpers.mutableStateOf(null);
}
