/*
 * Lazily yields the values of the owner's linked table in chain order. The walk starts at
 * table.head, and each step records the slot in the cursor, emits values[slot] and reads the next
 * slot from that slot's entry in links. Because emit is a restricted suspension, each step saves
 * the scope, cursor, store, links array and next slot in fields and returns COROUTINE_SUSPENDED.
 * The next resume at label 1 restores those fields and continues. The walk finishes with Unit once
 * the next slot is Int.MAX_VALUE.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import unnamed.ResultUtils as ResultKt
import kotlin.coroutines.Continuation

class IndexedWalkCoroutine(
    val owner: LinkedStore,
    val tableRef: IterationCursor,
    completion: Continuation<Any?>?,
) : RestrictedSuspendLambda(completion),
    SuspendFunction {
    /**
     * Resume state for label 1. The fields hold the walk's position between emits.
     */
    var cursor: IterationCursor? = null
    var sourceTable: LinkedStore? = null
    var offsets: LongArray? = null
    var index = 0
    var label = 0
    var sink: Any? = null

    /**
     * The first argument is the yield scope. It is stored through create before the walk starts at
     * label 0.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val scope = first as YieldScope
        return (create(second as Continuation<Any?>, scope) as IndexedWalkCoroutine).invokeSuspend(Unit)
    }

    /**
     * Only the sink is set here. The other resume fields are filled at the first emit.
     */
    override fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val walk = IndexedWalkCoroutine(owner, tableRef, completion)
        walk.sink = value
        return walk
    }

    override fun invokeSuspend(result: Any?): Any? {
        val next: Int
        val links: LongArray
        val store: LinkedStore
        val tracker: IterationCursor
        val scope: YieldScope
        if (label != 0) {
            if (label != 1) {
                Logger2.log("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resuming after an emit restores the saved walk position rather than re-reading the
            // table head.
            next = index
            links = offsets!!
            store = sourceTable!!
            tracker = cursor!!
            scope = sink as YieldScope
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            scope = sink as YieldScope
            store = owner
            val table = store.table
            links = table.links
            // An empty chain has a head of Int.MAX_VALUE and returns Unit without emitting.
            next = table.head
            tracker = tableRef
        }
        // Int.MAX_VALUE marks the end of the chain.
        if (next != Int.MAX_VALUE) {
            // The next slot sits in bits 31 to 61 of the link: it is shifted right by 31 and
            // masked to 31 bits. For example, a link of (5L shl 31) yields slot 5.
            val following = (links[next] shr 31 and 0x7fffffffL).toInt()
            // The cursor points at the slot being emitted during the emit call.
            tracker.currentIndex = next
            val value = store.table.values[next]
            // All of the walk state is saved before emit, because the resume comes back through
            // label 1 and not through these locals.
            sink = scope
            cursor = tracker
            sourceTable = store
            offsets = links
            index = following
            label = 1
            scope.emit(this, value)
            // Suspends unconditionally after each value; the scope's consumer drives the next
            // resume.
            return COROUTINE_SUSPENDED
        }
        return Unit
    }
}
