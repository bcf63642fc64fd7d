/*
 * Runs a coroutine loop that parks until the store reports work, runs one frame per wake-up and
 * then settles inserts and the frame signal under the store lock. Lists and slot maps allocated
 * before the loop are reused as scratch space by every FrameTask. `clearAll` and `drainPending`
 * empty that kind of state under the same lock. `forEachSlot` walks the grouped metadata words of
 * a SlotMap.
 */
package unnamed

import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

fun cachePendingFlush(store: CacheStore): suspend CoroutineScope.(FrameClock) -> Unit = { clock ->
    val toRecompose = ArrayList<TrackedComposition>()
    val toInsert = ArrayList<ContentReference>()
    val toApply = ArrayList<TrackedComposition>()
    val lateApply = SlotMap()
    val completed = SlotMap()
    val modified = SlotMap()
    val modifiedSet = SlotMapSet(modified)
    val composed = SlotMap()
    while (true) {
        // acquire and release the lock before checking for work
        synchronized(store.lock) {}
        if (!store.hasWork()) {
            // The work check is repeated under the lock. If work arrived after the unlocked check,
            // the coroutine resumes at once instead of staying parked in workContinuation.
            suspendCancellableCoroutine<Unit> { continuation ->
                val resumeNow = synchronized(store.lock) {
                    if (store.hasWork()) {
                        continuation
                    } else {
                        store.workContinuation = continuation
                        null
                    }
                }
                // The resume happens outside the synchronized block, so the lock is released
                // before the continuation runs.
                resumeNow?.resume(Unit)
            }
        }
        // `continue` skips the frame and goes back to the work check at the top of the loop.
        if (!store.shouldKeepRunning()) {
            continue
        }
        clock.withFrame(
            FrameTask(store, modified, composed, toRecompose, toInsert, lateApply, toApply, completed, modifiedSet)
        )
        val inserts = synchronized(store.lock) {
            // Each awaiting reference takes its state out of availableStates before the map is
            // cleared at the end. States of references that are not awaiting insertion are
            // dropped.
            if (store.awaitingInsert.isNotEmpty()) {
                // The snapshot is taken before awaitingInsert is cleared on the next line, so the
                // loop below still sees every reference.
                val awaiting = ObjectBuffers.copyOf(store.awaitingInsert)
                store.awaitingInsert.clear()
                val removed = store.removedContents
                (removed.byContent as MutableEntryMap).clear()
                (removed.byReference as MutableEntryMap).clear()
                store.nestedStates.clear()
                val pairs = ObjectBuffer(awaiting.size)
                val content = awaiting.content
                val size = awaiting.size
                for (index in 0 until size) {
                    val reference = content[index] as ContentReference
                    val state = store.availableStates.remove(reference)
                    pairs.add(Pair(reference, state))
                }
                store.availableStates.clear()
                pairs
            } else {
                // With nothing awaiting, the empty buffer makes the loop below run zero times.
                ObjectBufferDefaults.empty
            }
        }
        // the paired states are read back without further use
        val pairContent = inserts.content
        val pairCount = inserts.size
        for (index in 0 until pairCount) {
            val pair = pairContent[index] as Pair<*, *>
            val reference = pair.first as ContentReference?
            val state = pair.second as ContentState?
        }
        // After every frame, pendingFrames is reset to 0 and the listeners get one dispatch.
        val signal = store.frameSignal
        (signal.pendingFrames as AtomicIntCell).set(0)
        (signal.listeners as ListenerQueue).dispatch(ListenerAction(3))
    }
}

/**
 * Empties every collection under one hold of the store lock. Compositions in pendingRemove, cache
 * and accessOrder are abandoned and discarded. Entries in lru are only completed. The pending
 * lists and inflight are cleared with no per-element call.
 */
fun clearAll(
    store: CacheStore,
    pending: MutableList<*>,
    pendingSet: MutableList<*>,
    pendingRemove: MutableList<TrackedComposition>,
    cache: SlotMap,
    lru: SlotMap,
    inflight: SlotMap,
    accessOrder: SlotMap,
) {
    synchronized(store.lock) {
        pending.clear()
        pendingSet.clear()
        for (index in 0 until pendingRemove.size) {
            val composition = pendingRemove[index]
            composition.abandon()
            store.discard(composition)
        }
        pendingRemove.clear()
        // Each visit runs before the map is cleared, so every occupied slot gets its callback.
        cache.forEachSlot { element ->
            val composition = element as TrackedComposition
            composition.abandon()
            store.discard(composition)
        }
        cache.clear()
        lru.forEachSlot { element ->
            (element as TrackedComposition).complete()
        }
        lru.clear()
        inflight.clear()
        accessOrder.forEachSlot { element ->
            val composition = element as TrackedComposition
            composition.abandon()
            store.discard(composition)
        }
        accessOrder.clear()
    }
}

fun drainPending(list: MutableList<ContentReference>, store: CacheStore) {
    // The caller's list is emptied first, so afterwards it holds exactly what was drained. It ends
    // up empty if pendingContents was empty.
    list.clear()
    synchronized(store.lock) {
        val pendingContents = store.pendingContents
        for (index in 0 until pendingContents.size) {
            list.add(pendingContents[index])
        }
        store.pendingContents.clear()
    }
}

// Visits every occupied slot; each metadata word holds the control bytes of eight slots.
private inline fun SlotMap.forEachSlot(action: (Any?) -> Unit) {
    val elements = elements
    val metadata = metadata
    // The last metadata word is not visited. With 3 words, lastIndex is 1 and groups 0 and 1 are
    // walked.
    val lastIndex = metadata.size - 2
    if (lastIndex >= 0) {
        var group = 0
        while (true) {
            var slot = metadata[group]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // A group before lastIndex yields 8 slots. When group equals lastIndex, (0).inv()
                // ushr 31 is 1, so only 7 slots are visited.
                val count = 8 - ((group - lastIndex).inv() ushr 31)
                for (offset in 0 until count) {
                    // A control byte below 0x80 marks the slot as occupied. The next shift moves
                    // on to the following slot's byte.
                    if ((slot and 0xffL) < 0x80L) {
                        action(elements[(group shl 3) + offset])
                    }
                    slot = slot shr 8
                }
                if (count != 8) {
                    break
                }
            }
            if (group == lastIndex) {
                break
            }
            group++
        }
    }
}
