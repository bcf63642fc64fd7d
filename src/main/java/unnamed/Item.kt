package unnamed

/** A task sent to one of the user's desktop devices: its prompt, status text, a pending permission question and the outcome. */
data class Item(
    @JvmField val id: String,
    @JvmField val deviceId: Long,
    @JvmField val task: String,
    @JvmField val timeText: String,
    @JvmField val cancelling: Boolean,
    @JvmField val permission: AskPayload?,
    @JvmField val result: String?,
    @JvmField val error: String?,
) {
    /** The permission question the task waits on ([permission]), under the answer's name. */
    @JvmField val payload: AskPayload? = permission
}
