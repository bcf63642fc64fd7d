package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The tooltip anchor's accessibility click: shows the tooltip in [scope] and reports it handled. */
class TooltipShowAction(private val scope: CoroutineScope, private val state: TooltipState) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { state.show() }
        return true
    }
}
