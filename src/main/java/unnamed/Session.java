package unnamed;

public final class Session {

    public final MessageList queue = new MessageList();
    public boolean ready;
    /**
     * Holds null until something assigns it.
     */
    public final StateValue deferred = ComposerHelpers.mutableStateOf(null);
    /** The help assistant's conversation, oldest first: {@link #queue} under the name its screens use. */
    @SuppressWarnings("unchecked")
    public final MessageList<ChatMessage> messages = (MessageList<ChatMessage>) queue;
    /** Questions left today as the last answer reported them: {@link #deferred} under the sheet's name. */
    public final StateValue remainingQuestions = deferred;
}
