package unnamed

/** A state that composition observes: the runtime's mutable state, as the app's coroutines name it. */
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>
