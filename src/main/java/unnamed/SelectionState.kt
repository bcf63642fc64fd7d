package unnamed

/** The state an elements editor keeps beside its elements: the recorder slot of each element's clip and voice, by key. */
open class SelectionState {
    @JvmField val slots: HashMap<Any?, Any?> = HashMap()
}

/** What an elements editor is handed to find its [SelectionState]. */
open class SelectionHolder(@JvmField val state: SelectionState)
