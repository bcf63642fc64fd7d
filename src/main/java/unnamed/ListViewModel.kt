package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** A list screen's state: the items, kept current from [repository] (ResumableLambda body 20). */
class ListViewModel(@JvmField val repository: ItemRepository) {
    @JvmField
    val items: MutableState<List<*>> = mutableStateOf(emptyList<Any?>())
}
