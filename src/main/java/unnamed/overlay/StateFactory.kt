package unnamed.overlay

import unnamed.TextOnImageState

/**
 * Makes the text-on-image editor's kept state (kind 4), for [unnamed.ViewModels.viewModel].
 * (`unnamed.StateFactory` makes the runtime's state holders.)
 */
class StateFactory(private val kind: Int) : Action {
    override fun invoke(): Any = TextOnImageState()
}
