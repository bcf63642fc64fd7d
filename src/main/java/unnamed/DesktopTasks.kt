package unnamed

/** The server states of a desktop task that is not finished yet. */
private val OPEN_TASK_STATES = setOf("queued", "running")

/** Whether this desktop task is still waiting or running on its device (its status is kept in timeText). */
fun Item.isPending(): Boolean = timeText in OPEN_TASK_STATES
