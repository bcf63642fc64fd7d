package ir.evritix.app

import android.os.Looper
import backend.BackendServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CoroutineBuildersKt
import unnamed.LifecycleScopes

/** The activity's app scope and view model, and the notice poll job's own scope. */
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
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper(), ranOn)
        assertFalse(job.isCancelled)
        controller.pause().stop().destroy()
        assertTrue(job.isCancelled)
    }

    @Test
    fun viewModelIsMadeOnTheFirstCallAndKept() {
        BackendServer.start()
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val first = activity.viewModel
        assertSame(first, activity.viewModel)
    }

    @Test
    fun noticePollRunsInTheServiceScopeAndStopCancelsIt() {
        BackendServer.start()
        val service = Robolectric.buildService(NoticePoller::class.java).create().get()
        assertTrue(service.onStartJob(null))
        val job = service.scope.coroutineContext[Job]!!
        assertEquals(1, job.children.count())
        val deadline = System.currentTimeMillis() + 30_000
        while (!shadowOf(service).isJobFinished && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
        }
        assertTrue(shadowOf(service).isJobFinished)
        assertTrue(service.onStopJob(null))
        assertTrue(job.isCancelled)
    }
}
