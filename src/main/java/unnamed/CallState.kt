package unnamed

/** Where a voice call stands, as the call screen shows it. */
enum class CallState {
    /** The session is being set up and no audio flows yet. */
    Connecting,

    /** Both sides are connected and audio flows. */
    Active,

    /** The connection dropped and is being set up again. */
    Reconnecting,

    /** The call could not be set up or kept; a failure reason is shown. */
    Failed,

    /** The call was hung up. */
    Ended,
}
