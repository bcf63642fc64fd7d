/*
 * Runs MainActivity and the NoticePoller job service under Robolectric against a BackendServer
 * that each test starts and tearDown stops. The app-scope test launches a coroutine that records
 * its looper and then suspends for good, so it stays active until the activity is destroyed and
 * cancels it. The poll helper starts a fresh service and waits for it to report finished. The
 * notice test signs in through ApiClient, then runs polls around new tickets and a changed notice
 * setting, counting what the notification manager holds after each.
 */
package ir.evritix.app

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClient
import unnamed.AppStorage
import unnamed.CoroutineBuildersKt
import unnamed.LifecycleScopes
import unnamed.fetchNoticeSettings

/** The activity's app scope and view model, and the notice poll job: what it posts, and its own scope. */
@RunWith(RobolectricTestRunner::class)
class EntryJobsTest {
    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun appScopeRunsOnTheMainLooperUntilTheActivityIsDestroyed() {
        BackendServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        var ranOn: Looper? = null
        val block: suspend CoroutineScope.() -> Unit = {
            ranOn = Looper.myLooper()
            awaitCancellation()
        }
        @Suppress("UNCHECKED_CAST")
        val job = CoroutineBuildersKt.launch(LifecycleScopes.getOrCreateAppScope(controller.get()), null,
            block as Function2<Any?, Any?, Any?>, 3)
        // Idling the main looper runs the dispatched block, so ranOn is set before the assertion;
        // the block then stays suspended in awaitCancellation, which is why the job is not yet
        // cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), ranOn)
        assertFalse(job.isCancelled)
        // The activity is taken through pause and stop to destroy; only after that is the
        // app-scope job expected to be cancelled.
        controller.pause().stop().destroy()
        assertTrue(job.isCancelled)
    }

    @Test
    fun viewModelIsMadeOnTheFirstCallAndKept() {
        BackendServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        // Reading the property twice and comparing with assertSame shows the second read returns
        // the first instance rather than a new one.
        val first = activity.viewModel
        assertSame(first, activity.viewModel)
    }

    /** One run of the notice poll, as the system runs the job: a new service, onStartJob, until it finishes. */
    private fun poll(): NoticePoller {
        val service = Robolectric.buildService(NoticePoller::class.java).create().get()
        // onStartJob returning true means the work goes on after it returns, so the loop checks
        // every 50 ms, for up to 30 seconds, whether the job reported finished; the assert after
        // the loop fails a run that timed out.
        assertTrue(service.onStartJob(null))
        val deadline = System.currentTimeMillis() + 30_000
        while (!shadowOf(service).isJobFinished && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertTrue(shadowOf(service).isJobFinished)
        return service
    }

    @Test
    fun laterPollPostsNewNoticesOfTheKindsLeftOnAndStopCancelsThePoll() {
        BackendServer.start()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val api = ApiClient(AppStorage(app), null)
        runBlocking {
            // The code read back from the test server completes sign-in for the same number before
            // any poll runs.
            api.sendAuthCode("09120000004")
            api.verifyCode("09120000004", BackendServer.lastCode("09120000004")!!, null)
        }
        // The first poll only records the server's time: the welcome notice before it is not posted.
        poll()
        // Read after the first poll: nothing has been posted yet.
        val notices = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertEquals(0, notices.allNotifications.size)
        val ticket = runBlocking { api.createSupportTicket("Login problem", "Hello", null) }
        // The second poll sees the ticket made after the first, so exactly one notification
        // exists; single() fails on zero or on more than one.
        poll()
        val posted = notices.allNotifications.single()
        assertEquals("تیکتت ثبت شد", posted.extras.getString(Notification.EXTRA_TITLE))
        // The content intent carries open=support and the id createSupportTicket returned, so
        // tapping the notice opens that ticket's thread.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals("support", opens.getStringExtra("open"))
        assertEquals(ticket, opens.getStringExtra("ticket"))
        // A ticket notice made while tickets were on, then tickets turned off in the choices: not posted.
        runBlocking {
            api.createSupportTicket("Second", "Hello", null)
            fetchNoticeSettings(api, "ticket", true, app, mutableStateOf(null), mutableStateOf(null))
        }
        val service = poll()
        // The third poll posts nothing new: the count stays at 1.
        assertEquals(1, notices.allNotifications.size)
        // The scope's Job is taken before onStopJob, so the check can see it cancelled afterwards.
        val job = service.scope.coroutineContext[Job]!!
        assertTrue(service.onStopJob(null))
        assertTrue(job.isCancelled)
    }
}
