/*
 * Stores crash, ANR and exit reports as small text files in crashLogDir and later uploads them.
 * writeReport saves each report as "type-timestamp.txt", with a "screen=" line, then an "api="
 * line, then the message. uploadReports runs in a fixed order. On API 30 and later, it first turns
 * process exits recorded since the last run into report files through writeReport. It then sends
 * every file through ApiClient.reportCrash and deletes each one once it is sent. crashLogDir must
 * be set first: while it is null, both methods return without doing anything.
 */
package unnamed

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.os.Build
import java.io.File

object CrashReportUploader {

    /**
     * Both public methods return at once while this is null, so nothing is written or uploaded
     * before it is set.
     */
    @Volatile var crashLogDir: File? = null

    /**
     * Read only when writeReport is called with includeContext true, and cut to 60 characters in
     * the header; apiInfo is cut to 120.
     */
    @JvmField @Volatile var screenName: String = ""
    @Volatile var apiInfo: String = ""

    /**
     * Checked against the file-name prefix at upload; a file whose prefix is not in this set is
     * reported as "crash".
     */
    val reportTypes = setOf("crash", "anr", "exit", "background")

    // Writes one report file and keeps only the five first files in sort order; failures are ignored.
    @JvmStatic
    fun writeReport(timestamp: Long, type: String, message: String, includeContext: Boolean) {
        val dir = crashLogDir ?: return
        // Both header prefixes are written even without context, so the upload step can still
        // split the header from the message.
        val contextBlock = if (includeContext) {
            "screen=${screenName.truncate(60)}\napi=${apiInfo.truncate(120)}"
        } else {
            "screen=\napi="
        }
        try {
            val file = File(dir, "$type-$timestamp.txt")
            // Only the message is cut to 19,000 characters; the two header lines add at most about
            // 190 more.
            file.writeText(contextBlock + "\n" + message.truncate(19_000))
            // Newest-modified first, so drop(5) deletes every file older than the five most
            // recent; if listFiles returns null, no file is deleted.
            dir.listFiles()?.sortedByDescending { it.lastModified() }?.drop(5)?.forEach { it.delete() }
        } catch (_: Throwable) {
        }
    }

    suspend fun uploadReports(context: Context, api: ApiClient) {
        val dir = crashLogDir ?: return

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val fromApp = try {
                val prefs = context.getSharedPreferences("crash-log", Context.MODE_PRIVATE)
                // A value of 0 means no exit has been processed yet, which leads to the first-run
                // rule below.
                val lastSeen = prefs.getLong("seen_exit", 0L)
                val am = context.getSystemService(ActivityManager::class.java)
                if (am == null) {
                    null
                } else {
                    // With pid 0 and maxNum 0 the system returns every recorded exit of this
                    // package; the filter keeps only those newer than the stored mark.
                    val exits = am.getHistoricalProcessExitReasons(context.packageName, 0, 0)
                        .filter { it.timestamp > lastSeen }
                    // The mark is saved before any report is written, so a failure later in the
                    // loop does not make these exits come back on the next call.
                    exits.maxOfOrNull { it.timestamp }?.let {
                        prefs.edit().putLong("seen_exit", it).apply()
                    }
                    // On the first run only the newest timestamp is recorded, nothing is reported.
                    if (lastSeen == 0L) exits.take(0) else exits
                }
            } catch (_: Throwable) {
                // Any failure while reading exits gives null; that skips only the conversion step,
                // and the upload loop still runs.
                null
            }
            try {
                // Oldest first: the newest exits are written last, so they have the latest
                // modification times and survive writeReport's five-file trim.
                fromApp?.sortedBy { it.timestamp }?.forEach { info ->
                    val type = when (info.reason) {
                        ApplicationExitInfo.REASON_LOW_MEMORY,
                        ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE,
                        ApplicationExitInfo.REASON_CRASH_NATIVE -> "exit"
                        ApplicationExitInfo.REASON_ANR -> "anr"
                        ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "exit"
                        else -> return@forEach
                    }
                    // Only ANR records have their trace read; a missing stream or a read error
                    // gives null, and the summary is still written.
                    val trace = if (type == "anr") try {
                        info.traceInputStream?.bufferedReader()?.use { it.readText() }
                    } catch (_: Throwable) {
                        null
                    } else {
                        null
                    }
                    // For example, a native crash with an empty description gives "Closed by the
                    // system: native crash" followed by a line such as "importance=100
                    // pss=2048KB".
                    val summary = buildString {
                        append(
                            if (type == "anr") "ANR: the app did not respond"
                            else "Closed by the system: " + when (info.reason) {
                                ApplicationExitInfo.REASON_LOW_MEMORY -> "low memory"
                                ApplicationExitInfo.REASON_CRASH_NATIVE -> "native crash"
                                ApplicationExitInfo.REASON_INITIALIZATION_FAILURE -> "could not start"
                                ApplicationExitInfo.REASON_EXCESSIVE_RESOURCE_USAGE ->
                                    "too much work"
                                else -> "reason ${info.reason}"
                            },
                        )
                        info.description?.takeIf { it.isNotBlank() }?.let {
                            append(" (${it.truncate(200)})")
                        }
                        append("\nimportance=${info.importance} pss=${info.pss}KB")
                        // The trace is cut to 17,000 characters, which leaves room for the summary
                        // lines within writeReport's 19,000 limit.
                        trace?.let { append("\n\n${it.truncate(17_000)}") }
                    }
                    // The exit time becomes the file name, and the header is left empty, so the
                    // present screenName and apiInfo are not tied to an earlier process.
                    writeReport(info.timestamp, type, summary, includeContext = false)
                }
            } catch (_: Throwable) {
            }
        }

        // Files are sent newest-modified first; a null listing is treated as an empty directory.
        dir.listFiles().orEmpty().sortedByDescending { it.lastModified() }.forEach { file ->
            val text = try {
                file.readText()
            } catch (_: Throwable) {
                null
            }
            // Files that cannot be read or hold only blank text are deleted without being sent.
            if (text.isNullOrBlank()) {
                file.delete()
                return@forEach
            }
            val lines = text.split("\n")
            val screen = lines.getOrNull(0)?.takeIf { it.startsWith("screen=") }
            val apiLine = lines.getOrNull(1)?.takeIf { it.startsWith("api=") }
            // The header is accepted only if both prefixes are present on the first two lines;
            // otherwise the whole text is sent as the message, with empty screen and api values.
            var message = if (screen != null && apiLine != null) {
                lines.drop(2).joinToString("\n")
            } else {
                text
            }
            try {
                // A report whose body after the header is empty, such as one written with an empty
                // message, is sent as "?".
                if (message.isBlank()) message = "?"
                api.reportCrash(
                    message,
                    "3.3.5 (335)",
                    ("${Build.MANUFACTURER} ${Build.MODEL}").trim().truncate(100),
                    Build.VERSION.RELEASE.truncate(10),
                    "site",
                    file.name.substringBefore('-').let { if (it in reportTypes) it else "crash" },
                    screen?.removePrefix("screen=") ?: "",
                    apiLine?.removePrefix("api=") ?: "",
                )
                // The file is deleted only after reportCrash returns without an exception.
                file.delete()
            } catch (_: Throwable) {
                // Keep the report file and stop at the first failure.
                return
            }
        }
    }

    /**
     * Counts UTF-16 chars, so a string of exactly max characters is returned unchanged.
     */
    private fun String.truncate(max: Int) = if (length > max) substring(0, max) else this
}
