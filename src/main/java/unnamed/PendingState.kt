package unnamed

/**
 * What the video form remembers across its feature's changes: the key of the form it shows
 * ([currentKey]), the fields set from outside that wait for that form ([pendingFields]), and
 * when a prompt handed in from outside was taken up ([pendingTimestamp]).
 */
class PendingState {
    @JvmField var currentKey: String? = null
    @JvmField val pendingFields: MutableMap<String, Any?> = LinkedHashMap()
    @JvmField var pendingTimestamp: Long? = null
}
