package unnamed.overlay

import unnamed.Callback3
import unnamed.TextItem
import unnamed.TextState

/**
 * The text-on-image editor's words field (kind 1): the item gets the typed text, cut to the
 * server's longest. (`unnamed.ClickHandler2` is the subtitle list's retry.)
 */
class ClickHandler2(private val kind: Int, private val onChange: Callback3, private val state: TextState) : Callback3 {
    override fun invoke(value: Any?): Any {
        val text = (value as String).take(state.maxChars)
        onChange.invoke(Callback3 { item ->
            val it = item as TextItem
            TextItem(it.id, text, it.font, it.size, it.color, it.style, it.styleColor, it.strokeWidth, it.shadow, it.align, it.x, it.y, it.rotation)
        })
        return Unit
    }
}
