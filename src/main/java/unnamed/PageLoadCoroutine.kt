/*
 * Runs one of several suspendable jobs chosen by switchId, each written as a resumable state
 * machine keyed on label. A constructor stores its arguments in the shared saved slots, and the
 * slot each argument goes to depends on the job. i asks m for a fresh copy built from those slots
 * with a new completion, then starts the copy through r with Unit. r hands off to the matching
 * runCase method. Before each suspending call, a run method stores what it needs in saved slots
 * and advances label. When the call returns COROUTINE_SUSPENDED, the method returns that marker at
 * once; a later resume reads the slots back and continues past the call. Most jobs end by writing
 * a result, an error text or a busy flag into StateValue holders.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspendable block whose body is chosen by [switchId]; [label] holds the point
 * where a suspended body resumes.
 */
class PageLoadCoroutine : r44, kg1 {

    /**
     * Resume point of the running body; 0 means not yet started. Each run method accepts only the
     * labels it sets itself and answers any other label by calling i40.j and returning null.
     */
    @JvmField var label: Int = 0
    /**
     * Fixed at construction; it picks both the slot layout m uses to rebuild the copy and the run
     * method r calls, with any value other than 0 to 10 going to runDefault.
     */
    @JvmField val switchId: Int
    /**
     * The saved slots carry different things per job, for example savedQ is the ApiClient for jobs
     * 1, 3, 4 and 5 but the MusicMode in job 6 and the query text in job 11; several run methods
     * also overwrite them to keep locals across a suspension.
     */
    @JvmField var savedQ: Any? = null
    @JvmField var savedR: Any? = null
    @JvmField var savedS: Any? = null
    @JvmField var savedN: Any? = null
    /**
     * Declared val, so it is set only by the constructors, and every run method reads it as a
     * fixed input rather than as resume state.
     */
    @JvmField val savedP: Any?
    @JvmField var savedT: Any? = null

    /**
     * Job 4: the ApiClient goes to savedQ, the group to savedS, the list holder to savedN, the
     * selection holder to savedP and the Context to savedT.
     */
    constructor(
        api: ApiClient?,
        group: Attachment?,
        groups: StateValue?,
        selection: StateValue?,
        context: Context?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 4
        savedQ = api
        savedS = group
        savedN = groups
        savedP = selection
        savedT = context
    }

    /**
     * Job 5: the requested ImageData sits in savedR and is later compared by identity with the
     * holder in savedN to decide whether a result is still wanted.
     */
    constructor(
        api: ApiClient?,
        item: ImageData?,
        current: StateValue?,
        text: StateValue?,
        error: StateValue?,
        active: StateValue?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 5
        savedQ = api
        savedR = item
        savedN = current
        savedP = text
        savedS = error
        savedT = active
    }

    /**
     * Job 9 is the only job that keeps its ApiClient in savedR, which frees savedQ to carry the
     * first call's string across the second suspension.
     */
    constructor(
        api: ApiClient?,
        item: ImageData?,
        name: String?,
        track: TrendElement?,
        queue: yt3?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 9
        savedR = api
        savedS = item
        savedT = name
        savedN = track
        savedP = queue
    }

    /**
     * Job 3: savedP receives the list holder, savedS the notice holder and savedT the error
     * holder; savedN stays empty until the run stores the target there.
     */
    constructor(
        api: ApiClient?,
        user: CharacterItem?,
        tasks: StateValue?,
        notice: StateValue?,
        error: StateValue?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 3
        savedQ = api
        savedR = user
        savedP = tasks
        savedS = notice
        savedT = error
    }

    /**
     * Job 6: a null snapshot is allowed here and makes the run return at once without touching the
     * target holder.
     */
    constructor(
        snapshot: MusicMode?,
        api: ApiClient?,
        name: String?,
        target: StateValue?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 6
        savedQ = snapshot
        savedS = api
        savedT = name
        savedP = target
    }

    /**
     * Job 2: busy goes to savedN, the sender to savedQ, and the body, notice and error holders to
     * savedP, savedS and savedT.
     */
    constructor(
        busy: StateValue?,
        sender: ChandhooshClient?,
        body: StateValue?,
        notice: StateValue?,
        error: StateValue?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 2
        savedN = busy
        savedQ = sender
        savedP = body
        savedS = notice
        savedT = error
    }

    /**
     * Job 7 takes only the mutex and the block; the scope it needs arrives later through m, which
     * stores it in savedT.
     */
    constructor(
        mutex: MutatorMutex?,
        block: wf1?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 7
        savedN = mutex
        savedP = block
    }

    /**
     * Job 1: the Context in savedS is used only to show a toast when an ApiException is caught.
     */
    constructor(
        api: ApiClient?,
        item: AssistantAnswer?,
        context: Context?,
        target: StateValue?,
        loading: StateValue?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 1
        savedQ = api
        savedR = item
        savedS = context
        savedP = target
        savedT = loading
    }

    /**
     * Used by jobs 0 and 8, whose argument types differ, so the job number is passed in and the
     * four values land in savedS, savedT, savedN and savedP in that order.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        switchId: Int,
    ) : super(2, completion) {
        this.switchId = switchId
        savedS = first
        savedT = second
        savedN = third
        savedP = fourth
    }

    /**
     * Job 11, run by runDefault: the text is in savedQ and the result holder is in savedP.
     */
    constructor(
        text: String?,
        target: StateValue?,
        api: ApiClient?,
        item: VoiceoverModel?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 11
        savedQ = text
        savedP = target
        savedS = api
        savedT = item
    }

    /**
     * Job 10: savedQ holds the Context, savedR the path, savedS the release entry, and savedN,
     * savedP and savedT the progress, file and error holders.
     */
    constructor(
        context: Context?,
        path: String?,
        entry: LatestRelease?,
        progress: StateValue?,
        file: StateValue?,
        error: StateValue?,
        completion: Continuation<Any?>?,
    ) : super(2, completion) {
        switchId = 10
        savedQ = context
        savedR = path
        savedS = entry
        savedN = progress
        savedP = file
        savedT = error
    }

    /**
     * The copy from m, not this instance, runs the body, so the label and slots of this instance
     * stay as they were constructed.
     */
    override fun i(scope: Any?, completion: Any?): Any? {
        val unit = Unit
        return when (switchId) {
            // Case 8 receives a ImageResponse as its scope argument; every other case receives an CoroutineScope.
            8 -> (m(completion as Continuation<Any?>?, scope as ImageResponse?) as PageLoadCoroutine).r(unit)
            else -> (m(completion as Continuation<Any?>?, scope as CoroutineScope?) as PageLoadCoroutine).r(unit)
        }
    }

    /**
     * Rebuilds the same job by passing each slot back to the constructor that fills those same
     * slots, so the copy starts at label 0 with identical inputs. Jobs 0, 2, 4, 6, 8 and 11 also
     * put value in savedR, and job 7 puts it in savedT; jobs 1, 3, 5, 9 and 10 ignore value.
     */
    override fun m(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val p = savedP
        return when (switchId) {
            0 -> {
                // The order here matches the general constructor, so savedS, savedT, savedN and
                // savedP each return to their own slot; the scope passed as value becomes savedR,
                // which runCase0 reads.
                val copy = PageLoadCoroutine(savedS as EventChannel?, savedT as ze?, savedN as StateValue?, p as StateValue?, completion, 0)
                copy.savedR = value
                copy
            }
            1 -> PageLoadCoroutine(savedQ as ApiClient?, savedR as AssistantAnswer?, savedS as Context?, p as StateValue?, savedT as StateValue?, completion)
            2 -> {
                val copy = PageLoadCoroutine(savedN as StateValue?, savedQ as ChandhooshClient?, p as StateValue?, savedS as StateValue?, savedT as StateValue?, completion)
                copy.savedR = value
                copy
            }
            3 -> PageLoadCoroutine(savedQ as ApiClient?, savedR as CharacterItem?, p as StateValue?, savedS as StateValue?, savedT as StateValue?, completion)
            4 -> {
                val copy = PageLoadCoroutine(savedQ as ApiClient?, savedS as Attachment?, savedN as StateValue?, p as StateValue?, savedT as Context?, completion)
                copy.savedR = value
                copy
            }
            5 -> PageLoadCoroutine(
                savedQ as ApiClient?, savedR as ImageData?, savedN as StateValue?, p as StateValue?, savedS as StateValue?, savedT as StateValue?, completion,
            )
            6 -> {
                val copy = PageLoadCoroutine(savedQ as MusicMode?, savedS as ApiClient?, savedT as String?, p as StateValue?, completion)
                copy.savedR = value
                copy
            }
            7 -> {
                val copy = PageLoadCoroutine(savedN as MutatorMutex?, p as wf1?, completion)
                copy.savedT = value
                copy
            }
            8 -> {
                // In job 8, value is the ImageResponse that i cast for this job, and runCase8
                // reads it back from savedR.
                val copy = PageLoadCoroutine(savedS as sc3?, savedT as NetworkImageFetcher?, savedN as sc3?, p as okhttp3.Request?, completion, 8)
                copy.savedR = value
                copy
            }
            9 -> PageLoadCoroutine(savedR as ApiClient?, savedS as ImageData?, savedT as String?, savedN as TrendElement?, p as yt3?, completion)
            10 -> PageLoadCoroutine(
                savedQ as Context?, savedR as String?, savedS as LatestRelease?, savedN as StateValue?, p as StateValue?, savedT as StateValue?, completion,
            )
            else -> {
                val copy = PageLoadCoroutine(savedQ as String?, p as StateValue?, savedS as ApiClient?, savedT as VoiceoverModel?, completion)
                copy.savedR = value
                copy
            }
        }
    }

    /**
     * Each job has its own run method; every switchId outside 0 to 10 goes to runDefault,
     * including 11, which no other branch takes.
     */
    override fun r(result: Any?): Any? =
        when (switchId) {
            0 -> runCase0(result)
            1 -> runCase1(result)
            2 -> runCase2(result)
            3 -> runCase3(result)
            4 -> runCase4(result)
            5 -> runCase5(result)
            6 -> runCase6(result)
            7 -> runCase7(result)
            8 -> runCase8(result)
            9 -> runCase9(result)
            10 -> runCase10(result)
            else -> runDefault(result)
        }

    /**
     * Walks rows through its iterator and passes one QueuedEventRun per element to lv2.H with the
     * saved scope. The fetched flag alternates the loop between asking cellFlows.b for the next
     * answer, which may suspend at label 1, and consuming that answer.
     */
    private fun runCase0(result: Any?): Any? {
        val rows = savedS as EventChannel
        val state = label
        val cellFlows: q20
        val scope: CoroutineScope?
        var hasNext: Any? = null
        var fetched: Boolean
        // On resume at label 1, result is the answer from cellFlows.b, so the loop restarts in the
        // consuming state with the iterator and scope read back from savedQ and savedR.
        if (state != 0) {
            if (state != 1) {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            cellFlows = savedQ as q20
            scope = savedR as CoroutineScope?
            xm1.I(result)
            hasNext = result
            fetched = true
        } else {
            xm1.I(result)
            scope = savedR as CoroutineScope?
            cellFlows = rows.iterator()
            fetched = false
        }
        // Each pass either consumes a true answer and sets fetched to false, or asks for the next
        // answer; a false answer ends the job with Unit.
        while (true) {
            if (fetched) {
                if (!(hasNext as Boolean)) {
                    return Unit
                }
                val rowFlow = cellFlows.c()
                // rows.i() is read again for every element, and its value takes the place of the
                // iterator's element when it is present.
                var field: Any? = rows.i()
                if (field is FailedResult) {
                    field = null
                }
                // A FailedResult value from rows is treated as absent, and the iterator's own element is
                // used instead.
                val target = field ?: rowFlow
                lv2.H(scope, null, QueuedEventRun(target, savedT as ze?, savedN as StateValue?, savedP as StateValue?, null), 3)
                fetched = false
            } else {
                // Stored before the call that may suspend, because the label 1 branch above reads
                // the scope and iterator only from these slots.
                savedR = scope
                savedQ = cellFlows
                label = 1
                hasNext = cellFlows.b(this)
                if (hasNext === COROUTINE_SUSPENDED) {
                    return hasNext
                }
                fetched = true
            }
        }
    }

    /**
     * Requests a report for the answer's id through api.l and writes it into the target holder.
     * The loading holder is cleared to null however the body exits.
     */
    private fun runCase1(result: Any?): Any? {
        val loading = savedT as StateValue
        val state = label
        if (state != 0) {
            if (state != 1) {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            xm1.I(result)
        }
        try {
            val target: StateValue
            val report: Any?
            if (state == 1) {
                // The resume path reads the target from savedN, because that slot was filled just
                // before the suspending call.
                target = savedN as StateValue
                xm1.I(result)
                report = result
            } else {
                target = savedP as StateValue
                val api = savedQ as ApiClient
                val id = (savedR as AssistantAnswer).a
                savedN = target
                label = 1
                report = api.l(id, this)
                if (report === COROUTINE_SUSPENDED) {
                    return report
                }
            }
            // The report is published only on success. A ApiException error is shown as a toast instead, and
            // loading is reset to null on every path.
            target.setValue(report as ColumnPanel?)
        } catch (e: ApiException) {
            // If showing the toast fails, loading is still cleared before that failure is
            // rethrown.
            try {
                Toast.makeText(savedS as Context, e.message, Toast.LENGTH_LONG).show()
            } catch (failure: Throwable) {
                loading.setValue(null)
                throw failure
            }
        } catch (e: Throwable) {
            // Any failure other than ApiException is not caught above, so it clears loading here
            // and then leaves the job.
            loading.setValue(null)
            throw e
        }
        loading.setValue(null)
        return Unit
    }

    /**
     * Sends the body text through the sender. The job returns Unit after setting busy to true at
     * the start and to false at the end; a send failure is recorded as a ResultFailure and does
     * not escape.
     */
    private fun runCase2(result: Any?): Any? {
        val body = savedP as StateValue
        val busy = savedN as StateValue
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Any throwable from handling the resumed result is caught and stored as a
            // ResultFailure, so the code below sees one outcome shape on both paths.
            outcome = try {
                xm1.I(result)
                Unit
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            xm1.I(result)
            // Set only on the first entry, so resuming at label 1 does not set it again.
            busy.setValue(true)
            val sender = savedQ as ChandhooshClient
            outcome = try {
                val value = body.getValue() as String?
                savedR = null
                label = 1
                if (sender.i(value, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        // A successful outcome empties the body holder and writes a fixed notice text.
        val notice = savedS as StateValue
        if (outcome !is ResultFailure) {
            body.setValue("")
            notice.setValue(
                "\u062d\u0631\u0641\u062a \u062f\u0631 \u062f\u0648\u0631\u0650 \u0628\u0639\u062f \u0628\u0647 \u0645\u06cc\u0632 \u0645\u06cc\u200c\u0631\u0633\u062f."
            )
        }
        // When ResultUtils.a returns a non-null throwable for the outcome, its message goes to the
        // error holder.
        val failure = ResultUtils.a(outcome)
        if (failure != null) {
            (savedT as StateValue).setValue(failure.message)
        }
        // Runs after both the success and the failure branch, so busy never stays true once the
        // job returns.
        busy.setValue(false)
        return Unit
    }

    /**
     * Loads the list for the user's b value through api.N into the target holder and clears the
     * notice to an empty string on success.
     */
    private fun runCase3(result: Any?): Any? {
        try {
            val target: StateValue
            val tasks: Any?
            if (label != 0) {
                if (label != 1) {
                    i40.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On resume, result is the list, and the target comes from savedN, where it was
                // stored before suspending.
                target = savedN as StateValue
                xm1.I(result)
                tasks = result
            } else {
                xm1.I(result)
                target = savedP as StateValue
                val api = savedQ as ApiClient
                val userId = (savedR as CharacterItem).b
                savedN = target
                label = 1
                tasks = api.N(userId, this)
                if (tasks === COROUTINE_SUSPENDED) {
                    return tasks
                }
            }
            // Only a ApiException error is caught here and shown through the error holder; other exceptions
            // propagate.
            target.setValue(tasks as List<*>?)
            (savedS as StateValue).setValue("")
        } catch (e: ApiException) {
            (savedT as StateValue).setValue(e.message)
        }
        return Unit
    }

    /**
     * Passes the group to api.P. On success, it removes that group from the groups list and clears
     * the selection; on failure, it shows a short toast.
     */
    private fun runCase4(result: Any?): Any? {
        val group = savedS as Attachment
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // As in runCase2, a throwable while handling the resumed result becomes a
            // ResultFailure rather than escaping.
            outcome = try {
                xm1.I(result)
                Unit
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            xm1.I(result)
            val api = savedQ as ApiClient
            outcome = try {
                savedR = null
                label = 1
                if (api.P(group, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        val groups = savedN as StateValue
        val selection = savedP as StateValue
        // Entries are matched by their a value, not by identity: with entries whose a values are
        // 1, 2 and 3 and a group whose a is 2, the holder ends with 1 and 3; a null list stays
        // null.
        if (outcome !is ResultFailure) {
            groups.setValue(
                (groups.getValue() as List<*>?)
                    ?.filter { (it as Attachment).a != group.a },
            )
            selection.setValue(null)
        }
        // The toast uses the ApiException message when there is one and the fixed text otherwise,
        // and it is shown only when ResultUtils.a returns non-null.
        val context = savedT as Context
        val failure = ResultUtils.a(outcome)
        if (failure != null) {
            // A failure that is not a ApiException gets a fixed fallback message.
            val message = (failure as? ApiException)?.message
                ?: "پاک نشد؛ دوباره امتحان کن"
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        }
        return Unit
    }

    /**
     * Loads data for the requested image through ApiClient.Companion.W, but applies the result
     * only if that same image is still current. active is set to false on every exit.
     */
    private fun runCase5(result: Any?): Any? {
        val active = savedT as StateValue
        val current = savedN as StateValue
        // Kept as a reference for the identity checks below: a result that arrives after the
        // current holder has moved to another ImageData is dropped.
        val ok = savedR as ImageData?
        val state = label
        if (state != 0) {
            if (state != 1) {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            xm1.I(result)
        }
        try {
            val text: Any?
            if (state == 1) {
                xm1.I(result)
                text = result
            } else {
                val api = savedQ as ApiClient?
                label = 1
                text = ApiClient.Companion.W(api, ok, this)
                if (text === COROUTINE_SUSPENDED) {
                    return text
                }
            }
            // If current changed during the suspension, the loaded value is discarded, and active
            // is still cleared below.
            val loaded = text as InfluencerPhoto?
            if (current.getValue() as ImageData? === ok) {
                (savedP as StateValue).setValue(loaded)
            }
        } catch (e: ApiException) {
            try {
                // Also checked by identity, so an error from an older request does not write an
                // error text or clear a newer selection.
                if (current.getValue() as ImageData? === ok) {
                    (savedS as StateValue).setValue(e.message)
                    current.setValue(null)
                }
            } catch (failure: Throwable) {
                active.setValue(false)
                throw failure
            }
        } catch (e: Throwable) {
            active.setValue(false)
            throw e
        }
        // Reached after success or after a handled ApiException; the catch blocks above cover the
        // throwing paths.
        active.setValue(false)
        return Unit
    }

    /**
     * Calls api.y0 with the snapshot's a value and the name, and writes the returned string into
     * the target holder. On failure it writes null instead.
     */
    private fun runCase6(result: Any?): Any? {
        val target: StateValue
        val outcome: Any?
        if (label != 0) {
            if (label != 1) {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // Resume path: result is the string from api.y0; a throwable while handling it becomes
            // a ResultFailure, which ends as null in the holder.
            target = savedN as StateValue
            outcome = try {
                xm1.I(result)
                result as String?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            xm1.I(result)
            // A null snapshot ends the job with Unit, without calling the api and without changing
            // the target.
            val snapshot = savedQ as MusicMode? ?: return Unit
            target = savedP as StateValue
            val api = savedS as ApiClient
            val name = savedT as String?
            outcome = try {
                val id = snapshot.a
                savedR = null
                savedN = target
                label = 1
                val key = api.y0(id, name, this)
                if (key === COROUTINE_SUSPENDED) {
                    return key
                }
                key as String?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        // A failed call writes null, so the holder never keeps an earlier string after a failure.
        target.setValue(if (outcome !is ResultFailure) outcome as String? else null)
        return Unit
    }

    /**
     * Makes a Mutator from the job found in the scope's context and places it into mutex.a, then
     * awaits lock.f and runs block.a. Before returning, it removes its own mutator from mutex.a
     * and calls lock.i(null). Label 0 installs the mutator, label 1 resumes after lock.f, and
     * label 2 resumes after block.a.
     */
    private fun runCase7(result: Any?): Any? {
        var mutex = savedN as MutatorMutex
        val state = label
        val lock: up2
        val mutator: Mutator
        var value: Any? = null
        var failure: Throwable? = null
        if (state == 0 || state == 1) {
            val block: wf1
            if (state == 0) {
                xm1.I(result)
                val scope = savedT as CoroutineScope
                val job = scope.e().p(iz1.j)!!
                mutator = Mutator(job as jz1)
                val current = mutex.a
                // Installs this mutator, cancelling the one it replaces.
                swap@ while (true) {
                    val previous = current.get() as Mutator?
                    if (previous != null) {
                        val priority = MutatePriority.Default
                        if (priority.compareTo(priority) < 0) {
                            throw CancellationException("Current mutation had a higher priority")
                        }
                    }
                    do {
                        // compareAndSet succeeds only while the slot still holds previous; the
                        // inner loop retries while that stays true, and the outer loop re-reads
                        // when another mutator got in first.
                        if (current.compareAndSet(previous, mutator)) {
                            if (previous != null) {
                                previous.a.d(FlingCancellationException("Mutation interrupted", 1))
                            }
                            break@swap
                        }
                    } while (current.get() === previous)
                }
                lock = mutex.b
                block = savedP as wf1
                // Saved before lock.f may suspend, so the label 1 branch can restore mutator,
                // lock, block and mutex.
                savedT = mutator
                savedQ = lock
                savedR = block
                savedS = mutex
                label = 1
                if (lock.f(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                mutex = savedS as MutatorMutex
                block = savedR as wf1
                lock = savedQ as up2
                mutator = savedT as Mutator
                xm1.I(result)
            }
            try {
                // For label 2 the slots shift: savedR now holds the mutex instead of the block,
                // and savedS is cleared, which matches what the label 2 branch reads.
                savedT = mutator
                savedQ = lock
                savedR = mutex
                savedS = null
                label = 2
                value = block.a(this)
            } catch (e: Throwable) {
                failure = e
            }
            // A thrown failure skips this early return and goes on to the cleanup below, so the
            // slot and lock are handled before it is rethrown.
            if (failure == null && value === COROUTINE_SUSPENDED) {
                return value
            }
        } else if (state == 2) {
            mutex = savedR as MutatorMutex
            lock = savedQ as up2
            mutator = savedT as Mutator
            try {
                xm1.I(result)
                value = result
            } catch (e: Throwable) {
                failure = e
            }
        } else {
            i40.j("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        val current = mutex.a
        try {
            // Clears the slot only while it still holds this mutator; if a newer mutator replaced
            // it, the loop stops and leaves the newer one in place.
            while (!current.compareAndSet(mutator, null) && current.get() === mutator) {
            }
        } finally {
            // In a finally block, so lock.i(null) runs even if clearing the slot throws.
            lock.i(null)
        }
        // A failure from block.a or from handling the resumed result is rethrown only after the
        // cleanup.
        if (failure != null) {
            throw failure
        }
        return value
    }

    /**
     * Fetches one image from the network response stored in savedR. Label 1 resumes after
     * NetworkImageFetcher.c and label 2 resumes after kj1.B, which receives the response body. A
     * non-null entry in state.j returns a result built from store.h without reading the body.
     * Otherwise the body is read, and the job returns null if the read value's j is not positive.
     */
    private fun runCase8(result: Any?): Any? {
        val mutex = savedN as sc3
        val state = savedS as sc3
        val store = savedT as NetworkImageFetcher
        val call = store.a
        val response = savedR as ImageResponse?
        val body: Any?
        if (label == 2) {
            // Label 2: result is the value kj1.B produced from the body stream, handled after the
            // else block.
            xm1.I(result)
            body = result
        } else {
            val holder: sc3
            val cached: Any?
            if (label == 1) {
                holder = savedQ as sc3
                xm1.I(result)
                cached = result
            } else if (label == 0) {
                xm1.I(result)
                val snapshot = state.j as DiskSnapshot?
                val previous = mutex.j as ImageResponse?
                savedR = response
                savedQ = state
                label = 1
                // Receives the current state.j snapshot, the response held in mutex.j and the new
                // response; whatever it returns is stored into state.j.
                cached = NetworkImageFetcher.c(store, snapshot, previous, response, this)
                if (cached === COROUTINE_SUSPENDED) {
                    return cached
                }
                holder = state
            } else {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // holder is state on both paths, since savedQ was set to state before suspending, so
            // this replaces state.j.
            holder.j = cached
            val entry = state.j
            // When state.j is non-null after the update, mutex.j gets store.i of that entry, and
            // the result is built from store.h without reading the response body.
            if (entry != null) {
                mutex.j = store.i(entry as DiskSnapshot)
                val current = state.j!!
                val loaded = store.h(current as DiskSnapshot)
                // Stays null unless mutex.j holds a response with non-null headers d, and in
                // either case it is passed to NetworkImageFetcher.f.
                var went: String? = null
                val latest = mutex.j as ImageResponse?
                if (latest != null) {
                    val headers = latest.d
                    if (headers != null) {
                        went = headers.a()
                    }
                }
                return SourceFetchResult(loaded, NetworkImageFetcher.f(call, went), DataSource.NETWORK)
            }
            // Reached only when state.j is null; a missing body stream calls i40.j with a message
            // and ends with null.
            val stream = response!!.e
            if (stream == null) {
                i40.j("body == null")
                return null
            }
            savedR = response
            savedQ = null
            label = 2
            body = kj1.B(stream, this)
            if (body === COROUTINE_SUSPENDED) {
                return body
            }
        }
        val data = body as m20
        // A positive j gives an ImageSourceData result; zero or a negative value returns null.
        if (data.j > 0L) {
            val zone = store.e()
            return SourceFetchResult(ImageSourceData(data, zone, null), NetworkImageFetcher.f(call, response!!.d.a()), DataSource.NETWORK)
        }
        return null
    }

    /**
     * Gets a string for the item through api.c2, then calls api.Y1 with the name, the key and that
     * string. The outcome is written as a PhotoSlot under key in the queue, with a PhotoSlot
     * holding the message if an ApiException is thrown.
     */
    private fun runCase9(result: Any?): Any? {
        val api = savedR as ApiClient
        val queue = savedP as yt3
        val key = (savedN as TrendElement).a
        val state = label
        try {
            val bytes: String?
            val reply: Any?
            if (state == 2) {
                // On the label 2 resume, the string from the first call is read back from savedQ,
                // where it was stored before the second suspension.
                bytes = savedQ as String?
                xm1.I(result)
                reply = result
            } else {
                val fetched: Any?
                if (state == 1) {
                    xm1.I(result)
                    fetched = result
                } else if (state == 0) {
                    xm1.I(result)
                    label = 1
                    fetched = api.c2(savedS as ImageData?, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return fetched
                    }
                } else {
                    i40.j("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // Both label 0 after a direct return and label 1 after a resume end up here with
                // the first call's string.
                bytes = fetched as String?
                val name = savedT as String?
                savedQ = bytes
                label = 2
                reply = api.Y1(name, key, bytes, this)
                if (reply === COROUTINE_SUSPENDED) {
                    return reply
                }
            }
            val done = reply as TrendWarnings
            // The entry under key is checked by identity against this item, so a result for an
            // item that has since been replaced in the queue is not written.
            val trail = queue.get(key) as PhotoSlot?
            val owner = trail?.a
            val item = savedS as ImageData?
            if (owner === item) {
                queue.put(key, PhotoSlot(item, bytes, null, done.b, done.a, 8))
            }
            return Unit
        } catch (e: ApiException) {
            // The same identity check guards the error slot, which carries the exception message
            // and null for the string.
            val trail = queue.get(key) as PhotoSlot?
            val owner: Any? = trail?.a
            val item = savedS as ImageData?
            if (owner === item) {
                queue.put(key, PhotoSlot(item, null, e.message, null, false, 50))
            }
            return Unit
        }
    }

    /**
     * Sets progress to 0f, awaits lv2.Z with a CoroutineTask built from the path and the release
     * entry's e, stores the returned File and passes it to FileOpener.a. An IOException message
     * goes to the error holder, and progress ends as null on every exit.
     */
    private fun runCase10(result: Any?): Any? {
        val progress = savedN as StateValue
        val state = label
        if (state != 0) {
            if (state != 1) {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        } else {
            xm1.I(result)
            // Set only on first entry, so resuming at label 1 does not reset progress that was
            // already reported.
            progress.setValue(0f)
        }
        try {
            val file: Any?
            if (state == 1) {
                xm1.I(result)
                file = result
            } else {
                val context = savedQ as Context?
                val path = savedR as String?
                val entryName = (savedS as LatestRelease).e
                // The task receives this writer, which wraps the progress holder.
                val writer = ProgressState(22, progress)
                label = 1
                file = lv2.Z(zr0.k, CoroutineTask(path, entryName, context, writer, null, 5), this)
                if (file === COROUTINE_SUSPENDED) {
                    return file
                }
            }
            // The file holder is set before FileOpener.a, so it keeps the File even if opening it
            // fails.
            val saved = file as File?
            (savedP as StateValue).setValue(saved)
            FileOpener.a(savedQ as Context?, saved)
        } catch (e: IOException) {
            // Only IOException is reported as text; if writing that text throws, progress is still
            // cleared before rethrowing.
            try {
                (savedT as StateValue).setValue(e.message)
            } catch (failure: Throwable) {
                progress.setValue(null)
                throw failure
            }
        } catch (e: Throwable) {
            progress.setValue(null)
            throw e
        }
        // Reached after success or after a reported IOException, so progress returns to null once
        // the job finishes.
        progress.setValue(null)
        return Unit
    }

    /**
     * Handles job 11. An empty text clears the holder and returns at once; otherwise it awaits
     * sp3.x(400L), calls api.E2 with the text length and the item's a value, and stores the
     * returned string in the holder.
     */
    private fun runDefault(result: Any?): Any? {
        var crop = savedP as StateValue
        val text = savedQ as String
        val state = label
        val outcome: Any?
        if (state == 2) {
            // Label 2 resume: the holder is read back from savedN, where it was stored before
            // api.E2 could suspend.
            crop = savedN as StateValue
            outcome = try {
                xm1.I(result)
                result as String?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        } else {
            if (state == 0) {
                xm1.I(result)
                // Checked before sp3.x, so an empty text never reaches api.E2.
                if (text.isEmpty()) {
                    crop.setValue(null)
                    return Unit
                }
                // After sp3.x the job resumes at label 1, which skips the empty check and goes
                // straight to the api call.
                label = 1
                if (sp3.x(400L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else if (state == 1) {
                xm1.I(result)
            } else {
                i40.j("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            val api = savedS as ApiClient
            val target = savedT as VoiceoverModel
            outcome = try {
                val id = target.a
                val length = text.length
                savedR = null
                savedN = crop
                label = 2
                // The continuation is passed as the middle argument here, unlike the other api
                // calls in this class.
                val out = api.E2(length, this, id)
                if (out === COROUTINE_SUSPENDED) {
                    return out
                }
                out as String?
            } catch (e: Throwable) {
                ResultFailure(e)
            }
        }
        // A failure wrapped in ResultFailure clears crop, so an old value never stays after a failed lookup.
        crop.setValue(if (outcome !is ResultFailure) outcome else null)
        return Unit
    }
}
