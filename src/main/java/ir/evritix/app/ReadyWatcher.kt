/*
 * Runs a foreground service that polls the server for generation jobs and posts a notification
 * when a job it saw running becomes ready or fails. Each start can add a kind to a shared set and
 * always raises a refresh flag. A single coroutine loop reads both, fetches notices, updates the
 * set of waiting job ids and then sleeps for a delay that grows between polls. The loop ends after
 * three idle polls in a row, after 25 minutes, or when the service is destroyed.
 */
package ir.evritix.app

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.IBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Collections
import unnamed.ApiClient
import unnamed.AppStorage
import unnamed.ForegroundCompat
import unnamed.PermissionHelper

class ReadyWatcher : Service() {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * The main thread adds to this set in onStartCommand while the IO loop reads and prunes it,
     * hence the synchronized wrapper.
     */
    private val pendingKinds = Collections.synchronizedSet(mutableSetOf<String>())
    /**
     * Each start sets this on the main thread and the IO loop reads it; it cuts the current wait
     * short and resets the delay to its base.
     */
    @Volatile private var refreshRequested = false
    private var job: Job? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val nm = getSystemService(NotificationManager::class.java)
        nm.createNotificationChannel(NotificationChannel("watching", "در حالِ ساختن", NotificationManager.IMPORTANCE_LOW))
        nm.createNotificationChannel(NotificationChannel("ready", "آماده شد", NotificationManager.IMPORTANCE_DEFAULT))
        val notif = Notification.Builder(this, "watching")
            .setSmallIcon(R.drawable.ic_stat_name)
            .setColor(getColor(R.color.accent))
            .setContentTitle("اپ نمونه در حالِ ساختن است…")
            .setContentText("وقتی آماده شد خبرت می‌کنیم؛ می‌توانی اپ را ببندی")
            .setContentIntent(ApiClient.createGalleryPendingIntent(this))
            .setOngoing(true)
            .build()
        // From API 29 the start goes through ForegroundCompat; older versions call startForeground
        // directly with id 7001.
        if (Build.VERSION.SDK_INT >= 29) {
            ForegroundCompat.startForeground(this, notif)
        } else startForeground(7001, notif)
        val kind = intent?.getStringExtra("kind")
        if (kind != null) {
            pendingKinds.add(kind)
        }
        // The flag is raised even when a loop is already running, so that loop polls again within
        // about a second with the new kind included.
        refreshRequested = true
        // اگر حلقه‌ی قبلی هنوز فعال است، همان kind تازه را برمی‌دارد و حلقه‌ی دیگری لازم نیست.
        if (job?.isActive == true) return START_NOT_STICKY
        job = scope.launch {
            val api = ApiClient(AppStorage(applicationContext), null)
            val waitingIds = mutableSetOf<String>()
            val deadline = System.currentTimeMillis() + 25 * 60_000L
            // تأخیر بین poll ها: شروع با ۵ ثانیه، هر دور 5s بیشتر تا سقف ۳۰s.
            // درخواستِ شروعِ تازه refreshRequested را true می‌کند تا فوری poll شود
            // و تأخیر به مقدار پایه برگردد.
            val baseDelay = 5_000L
            val maxDelay = 30_000L
            var currentDelay = baseDelay
            var sinceLastPoll: Long
            var idleRounds = 0
            while (System.currentTimeMillis() < deadline) {
                // Kinds come from the part before ':' of each waiting id plus the requested kinds;
                // for example, waiting "video:x1" and pending "music" give {video, music}. With
                // neither, all four listed kinds are queried.
                val kinds = (waitingIds.map { it.substringBefore(':') } + pendingKinds).toSet().ifEmpty {
                    setOf("image", "video", "trend", "music")
                }
                // A failed fetch gives null, so that round changes no state, the idle count
                // neither grows nor resets, and the loop just waits.
                val notices = runCatching {
                    api.fetchNotices(kinds)
                }.getOrNull()
                if (notices != null) {
                    if (notices.running.isNotEmpty()) {
                        // Once a requested kind shows a running job, that job is tracked through
                        // waitingIds instead, so the kind leaves the pending set.
                        pendingKinds.removeAll(notices.running.map { it.substringBefore(':') }.toSet())
                    }
                    // Only ids that were already waiting from an earlier poll can fire, because
                    // this round's running ids are added only after this step.
                    val fired = notices.ready.filter { it.id in waitingIds }
                    fired.forEach { ready ->
                        val prefs = getSharedPreferences("notices", MODE_PRIVATE)
                        // No notification is posted when the "on_ready" preference is off or, from
                        // API 33, the notification permission is missing; the id is still cleared
                        // from waitingIds below.
                        if (prefs.getBoolean("on_ready", true) &&
                            (Build.VERSION.SDK_INT < 33 || PermissionHelper.checkSelfPermission(this@ReadyWatcher, android.Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED)
                        ) {
                            // Any kind not listed, such as "trend", gets the same label as image.
                            val k = when (ready.kind) { "image" -> "عکست"; "video" -> "ویدیویت"; "subtitle" -> "زیرنویست"; "music"->"آهنگت"; else -> "عکست" }
                            val title = if (ready.failed) "ساختِ $k انجام نشد" else "$k آماده شد"
                            val n = Notification.Builder(this@ReadyWatcher, "ready")
                                .setSmallIcon(R.drawable.ic_stat_name)
                                .setColor(getColor(R.color.accent))
                                .setContentTitle(title)
                                .setContentText(ready.promptTitle.ifBlank { "در «ساخته‌ها» ببینش" })
                                .setContentIntent(ApiClient.createGalleryPendingIntent(this@ReadyWatcher))
                                .setAutoCancel(true)
                                .build()
                            // The notification id is the job id's hash, so a repeat for the same
                            // job replaces the earlier notification.
                            getSystemService(NotificationManager::class.java).notify(ready.id.hashCode(), n)
                        }
                    }
                    waitingIds.removeAll(notices.ready.map { it.id }.toSet())
                    waitingIds.addAll(notices.running)
                    applicationContext.getSharedPreferences("ready_watcher", MODE_PRIVATE).edit()
                        .putStringSet("waiting", waitingIds.toSet()).apply()
                    // پس از سه دورِ پیاپی بدون کارِ در حال اجرا متوقف می‌شویم.
                    if (notices.running.isEmpty()) idleRounds++ else idleRounds = 0
                    // Three successful polls in a row with nothing running end the loop, unless a
                    // new start has arrived in the meantime.
                    if (idleRounds >= 3) {
                        // اگر درخواستِ تازه‌ای رسیده باشد، به‌جای توقف ادامه می‌دهیم.
                        val stop = withContext(Dispatchers.Main) { if (!refreshRequested) stopSelf(); !refreshRequested }
                        if (stop) return@launch
                        idleRounds = 0
                    }
                }
                sinceLastPoll = 0
                // ثانیه به ثانیه صبر می‌کنیم تا تأخیر تمام شود یا درخواستِ تازه برسد.
                while (sinceLastPoll < currentDelay && !refreshRequested) {
                    delay(1000)
                    sinceLastPoll += 1000
                }
                // Without a new request the delay grows through 5, 10, 15, 20, 25 and 30 seconds
                // and then stays at 30; a request resets it to 5.
                currentDelay = if (refreshRequested) baseDelay else (currentDelay + 5_000L).coerceAtMost(maxDelay)
                // The flag is cleared only after the wait, so a request that arrived during the
                // fetch already made the loop skip its wait.
                refreshRequested = false
            }
            // This line is reached once the 25-minute deadline has passed.
            stopSelf()
        }
        return START_NOT_STICKY
    }

    override fun onTimeout(startId: Int, fgsType: Int) { stopSelf() }
    /**
     * Cancelling the scope ends the polling loop at its next suspension point.
     */
    override fun onDestroy() { scope.cancel(); super.onDestroy() }
}
