package unnamed.overlay

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.BiCallback
import unnamed.Callback3
import unnamed.SizeBox
import unnamed.TextItem

/**
 * A drag of an item on the text-on-image canvas: the press selects it ([onSelect] with its id) and
 * each move shifts it by the move's share of the canvas ([onChange] with its id and the change), so
 * it stays where it was put at any canvas size. The states hold the latest callbacks and canvas size.
 * (`unnamed.DragHandler` is a text selection handle's drag.)
 */
class DragHandler(
    private val item: TextItem,
    private val onSelect: State<*>,
    private val canvasSize: State<*>,
    private val onChange: State<*>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (true) {
            val change = awaitPointerEvent()
            if (change.pressed && !change.previousPressed) {
                (onSelect.value as Callback3).invoke(item.id)
            } else if (change.pressed && change.previousPressed && change.position != change.previousPosition) {
                val size = (canvasSize.value as SizeBox).packed
                val width = (size shr 32).toInt().coerceAtLeast(1)
                val height = size.toInt().coerceAtLeast(1)
                val dx = (Float.fromBits((change.position shr 32).toInt()) - Float.fromBits((change.previousPosition shr 32).toInt())) / width
                val dy = (Float.fromBits(change.position.toInt()) - Float.fromBits(change.previousPosition.toInt())) / height
                change.consume()
                (onChange.value as BiCallback).invoke(item.id, Callback3 { current ->
                    val it = current as TextItem
                    TextItem(it.id, it.text, it.font, it.size, it.color, it.style, it.styleColor, it.strokeWidth, it.shadow, it.align,
                        (it.x + dx).coerceIn(0f, 1f), (it.y + dy).coerceIn(0f, 1f), it.rotation)
                })
            }
        }
    }
}
