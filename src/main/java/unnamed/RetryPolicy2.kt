package unnamed

/** A remembered fact of the assistant's memory, as the approve/delete call sites name it. */
typealias RetryPolicy2 = MemoryItem
