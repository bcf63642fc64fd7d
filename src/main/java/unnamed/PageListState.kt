package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.Continuation

/**
 * A pager's state: how many pages it has and which one shows, in snapshot state so the pager
 * lays out again when either changes. ResumableLambda body 1 turns it to its last page.
 */
class PageListState(pageCount: Int, initialPage: Int) {
    @JvmField
    val pageCount: MutableIntState = mutableIntStateOf(pageCount)

    @JvmField
    val currentPage: MutableIntState = mutableIntStateOf(initialPage)

    /** One scroll at a time: a second waits until the first has moved the pager. */
    private val scrollLock = Mutex()

    /** What the pager holds now. */
    fun pageInfo(): PageInfo = PageInfo(pageCount.intValue)

    /** Shows [page] at once (kept within the pages there are); called with the caller's continuation last. */
    fun scrollToPage(page: Int, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) {
            scrollLock.withLock {
                currentPage.intValue = page.coerceIn(0, maxOf(pageCount.intValue - 1, 0))
            }
        }

    /** What a pager holds: [count] pages. */
    class PageInfo(@JvmField val count: Int)
}
