package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The roundtable client under the names PollingCoroutine's modes 4 (the roundtable screen's first
// load) and 5 (a past session opened) give it: the model catalog as its job list, the roles as its
// refresh, the session under way as its current job, and a session by its id. Each is called with
// the coroutine's continuation and answers the value or the suspend marker, as a compiled suspend
// call does. Those modes name a session JobStatus (imported under that name there, as the build's
// JobStatus is a creation job's state) and a history entry JobRef.

/** The roundtable client as mode 4 names it. */
typealias JobRepository = DebateClient

/** A past session of the history as mode 5 names it; its [id] is the session's. */
typealias JobRef = SessionSummary

/** The session's id. */
val SessionSummary.id: String get() = channelId

/** The session's status ("running", "pending", "done", "stopped", "error"). */
val ChatSession2.state: String get() = status

/** The catalog of models a seat can take ([DebateClient.loadCatalog]). */
fun DebateClient.listJobs(completion: Continuation<Any?>): Any? =
    (suspend { loadCatalog() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)

/** Loads the roles that the seats are given, so that a start finds them ready ([DebateClient.loadRoles]). */
fun DebateClient.refresh(completion: Continuation<Any?>): Any? =
    (suspend { loadRoles() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)

/** The user's session under way, or null ([DebateClient.fetchState]). */
fun DebateClient.currentJob(completion: Continuation<Any?>): Any? =
    (suspend { fetchState() } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)

/** The session with that id ([DebateClient.getSession]). */
fun DebateClient.jobById(id: String, completion: Continuation<Any?>): Any? =
    (suspend { getSession(id) } as suspend () -> Any?).startCoroutineUninterceptedOrReturn(completion)
