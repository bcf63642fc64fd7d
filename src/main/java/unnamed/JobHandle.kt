package unnamed

import kotlinx.coroutines.Job

/**
 * A coroutine's job (kotlinx's [Job]) as the coroutine classes hold it: they cancel it, join it,
 * or keep it as the owner of a running task.
 */
typealias JobHandle = Job
