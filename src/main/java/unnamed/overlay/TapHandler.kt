package unnamed.overlay

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import unnamed.Callback3
import unnamed.TextItem

/**
 * A tap on an item of the text-on-image canvas selects it (kind 2): [onSelect] (the latest, held in
 * the state) gets its id. (`unnamed.TapHandler` is a text layout's tap callback.)
 */
class TapHandler(private val kind: Int, private val item: TextItem, private val onSelect: State<*>) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        while (true) {
            val change = awaitPointerEvent()
            if (change.pressed && !change.previousPressed) (onSelect.value as Callback3).invoke(item.id)
        }
    }
}
