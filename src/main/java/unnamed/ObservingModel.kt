package unnamed

/**
 * A model that follows one snapshot-state value: [observedValue] reads it, and every new value
 * read is handed to [onChange] in turn (ResumableLambda body 10 runs that loop).
 */
class ObservingModel(
    private val read: () -> Any?,
    private val onChange: suspend (Any?) -> Unit,
) {
    /** The watched value, read from snapshot state. */
    fun observedValue(): Any? = read()

    /** Handles one new value; the next is taken only after this returns. */
    suspend fun handleChange(value: Any?) = onChange(value)
}
