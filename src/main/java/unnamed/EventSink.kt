package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Where a component reports its [UiEvent]s (presses, hovers, focus) and where indications and
 * state readers collect them from.
 */
class EventSink : ko2 {
    private val events = MutableSharedFlow<UiEvent>(
        extraBufferCapacity = BUFFER,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /** The events reported from now on, in order. */
    val interactions: SharedFlow<UiEvent>
        get() = events

    /** Reports [event], waiting while slow collectors catch up. */
    suspend fun emit(event: UiEvent) {
        events.emit(event)
    }

    /**
     * Reports [event] without suspending, for callbacks that can't wait; the oldest unread event
     * is dropped when the buffer is full. Returns whether it was taken.
     */
    fun send(event: UiEvent): Boolean = events.tryEmit(event)

    private companion object {
        const val BUFFER = 16
    }
}
