package unnamed

import android.content.Context
import kotlin.coroutines.Continuation

/** The work MainActivity starts once per launch, after the crash handler is installed. */
object StartupSync {
    /**
     * Sends the crash and exit reports that earlier runs left behind
     * ([CrashReportUploader.uploadReports]); called with the caller's continuation last.
     */
    @JvmStatic
    fun run(context: Context, client: ApiClient, continuation: Continuation<Any?>): Any? =
        CoroutineSupport.callSuspend(continuation) { CrashReportUploader.uploadReports(context, client) }
}
