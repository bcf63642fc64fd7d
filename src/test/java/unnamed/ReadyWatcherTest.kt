/*
 * Drives the ReadyWatcher service end to end against the local backend. The test signs in, starts
 * one image job, then builds and starts the service with the "image" kind. It pumps the main
 * looper in real time until the service stops itself or two minutes pass. Finally it checks that
 * exactly one notification carries the "ready" title.
 */
package unnamed

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import ir.evritix.app.ReadyWatcher
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ready watcher: a running image job becomes a "ready" notification, then it stops by itself. */
@RunWith(RobolectricTestRunner::class)
class ReadyWatcherTest {
    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun postsTheReadyNoticeAndStopsAfterThreeIdleRounds() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        // Grants the notification permission up front so that a post is not refused for lack of
        // it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val api = ApiClient(AppStorage(app), null)
        runBlocking {
            api.sendAuthCode("09120000003")
            api.verifyCode("09120000003", BackendServer.lastCode("09120000003")!!, null)
            // Starts the image job that the watcher will find running.
            api.generateImage("a blue sea", "basic", "1:1", null, 1, null, emptyMap())
        }
        val controller = Robolectric.buildService(ReadyWatcher::class.java, Intent().putExtra("kind", "image"))
        // Runs onCreate and then onStartCommand with flags 0 and start id 1, as the system would.
        controller.create().startCommand(0, 1)
        // A two-minute cap, so a watcher that never stops ends the loop and fails the assertion
        // below instead of hanging.
        val deadline = System.currentTimeMillis() + 120_000
        while (!shadowOf(controller.get()).isStoppedBySelf && System.currentTimeMillis() < deadline) {
            // Idling runs the work the service posted to the main looper. The sleep lets wall time
            // pass for the backend job between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(200)
        }
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getString("android.title") }
        // The count must be exactly one, so a repeated ready notice would fail the test as much as
        // a missing one.
        assertEquals(1, posted.count { it == "عکست آماده شد" })
    }
}
