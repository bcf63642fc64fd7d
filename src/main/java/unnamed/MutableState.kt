package unnamed

/** The app's Kotlin files name the snapshot state of androidx.compose.runtime without its package. */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
