/*
 * A two-mode coroutine collects the flow returned by imageUri.a() into a pb1 collector. The
 * collector is built from a fresh list, the galleryFlow state and the mode number. The modes
 * differ only in that third pb1 argument. i makes a new instance through m and runs r. In r, label
 * 0 starts the collection and label 1 ends the run when collection resumes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * `do` is the mode, 0 or 1; any other value takes the same path as 1 in i, but m rebuilds the
 * instance with 1.
 */
class CollectCoroutine(
    @JvmField val imageUri: qx1,
    @JvmField val galleryFlow: StateValue,
    completion: Continuation<Any?>?,
    @JvmField val `do`: Int
) : r44(2, completion), kg1 {

    @JvmField
    var label: Int = 0

    override fun i(input: Any?, completion: Any?): Any? {
        val mode = `do`
        val unit = Unit
        val scope = input as CoroutineScope?
        val continuation = completion as Continuation<Any?>
        when (mode) {
            0 -> return (m(continuation, scope) as CollectCoroutine).r(unit)
            else -> return (m(continuation, scope) as CollectCoroutine).r(unit)
        }
    }

    /**
     * The scope value is not kept; only the source, the state and the mode are copied.
     */
    override fun m(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        when (`do`) {
            0 -> {
                val state = galleryFlow
                return CollectCoroutine(imageUri, state, completion, 0)
            }
            else -> {
                val state = galleryFlow
                return CollectCoroutine(imageUri, state, completion, 1)
            }
        }
    }

    override fun r(result: Any?): Any? {
        val mode = `do`
        var outcome: Any? = Unit
        val state = galleryFlow
        val source = imageUri
        val suspended = COROUTINE_SUSPENDED
        when (mode) {
            0 -> {
                // On resumption outcome stays Unit; an unknown label sets it to null.
                if (label != 0) {
                    if (label == 1) {
                        xm1.I(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    xm1.I(result)
                    // A new list is made for each run, so items never carry over between runs.
                    val items = ArrayList<Any?>()
                    val flow = source.a()
                    val collector = pb1(items, state, 0)
                    // label is set before collecting, so that resuming after a suspension enters
                    // the label 1 branch.
                    label = 1
                    if (flow.e(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
            else -> {
                if (label != 0) {
                    if (label == 1) {
                        xm1.I(result)
                    } else {
                        Logger2.fail("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    xm1.I(result)
                    val items = ArrayList<Any?>()
                    val flow = source.a()
                    val collector = pb1(items, state, 1)
                    label = 1
                    if (flow.e(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }
}
