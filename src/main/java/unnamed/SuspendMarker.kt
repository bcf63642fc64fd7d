package unnamed

/** Access to kotlin's marker value that a suspending call returns when it has suspended. */
object SuspendMarker {
    /** The value a suspending call returns instead of a result when it has suspended. */
    val COROUTINE_SUSPENDED: Any
        get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
