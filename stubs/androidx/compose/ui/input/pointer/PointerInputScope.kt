package androidx.compose.ui.input.pointer

/**
 * Stand-in for Compose UI's pointer-input scope (the Android build is not served here): the
 * receiver that a [PointerInputEventHandler] runs on. The app's pointer-input nodes implement it
 * for the one pointer the host tracks.
 */
interface PointerInputScope {
    /**
     * How far, in pixels, a pointer has to move from where it went down before the move counts as
     * a drag (Compose's `viewConfiguration.touchSlop`).
     */
    val touchSlop: Float

    /**
     * Suspends until the next pointer event reaches the node and returns it. Every gesture
     * detector waiting on the scope gets the same change, so one that uses it consumes it and the
     * others can tell.
     */
    suspend fun awaitPointerEvent(): PointerInputChange
}
