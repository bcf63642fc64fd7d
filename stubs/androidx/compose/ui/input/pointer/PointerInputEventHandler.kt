package androidx.compose.ui.input.pointer

/**
 * Stand-in for Compose UI's pointer-input handler (the Android build is not served here): the
 * gesture code a pointer-input node runs, as a suspend call on the node's scope.
 */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
