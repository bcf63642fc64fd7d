package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/** Flows over snapshot state. */
object StateSnapshots {
    /**
     * A flow that runs [read] on collection and again whenever the snapshot state it read
     * changes, emitting each result that differs from the one before.
     */
    @JvmStatic
    fun observe(read: Function0<Any?>): Flow<Any?> = snapshotFlow(read)
}
