/*
 * Asks a PageSource for the last entry of a list, but only when the list is non-empty. A null or
 * empty list triggers no request.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal suspend fun loadLastPageForSize(pageSource: PageSource, itemsState: MutableState<List<Any?>?>) {
    val size = itemsState.value?.size ?: 0
    if (size > 0) {
        // For a list of 5 items this calls loadRange(4, Int.MAX_VALUE / 2).
        pageSource.loadRange(size - 1, Int.MAX_VALUE / 2)
    }
}

internal suspend fun loadLastItem(pageSource: PageSource, itemsState: MutableState<List<Any?>>) {
    if (itemsState.value.isNotEmpty()) {
        pageSource.loadItem(itemsState.value.size - 1)
    }
}
