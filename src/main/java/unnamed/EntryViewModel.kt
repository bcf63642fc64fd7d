package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * A single entry's screen state, kept current from [repository] (ResumableLambda body 2): the
 * entry now, the one it replaced, and how many times it has changed since the screen opened.
 */
class EntryViewModel(@JvmField val repository: ItemRepository) {
    @JvmField
    val entry: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val previousEntry: MutableState<Any?> = mutableStateOf(null)

    @JvmField
    val changeCount: MutableIntState = mutableIntStateOf(0)
}
