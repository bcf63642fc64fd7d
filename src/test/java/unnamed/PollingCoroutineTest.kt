/*
 * Each test signs in over the local backend and wraps the client. It then launches
 * PollingCoroutine in the runBlocking scope and joins it, so every state write is finished before
 * the asserts. The first test starts a real session first, then checks that mode 4 clears an old
 * error and fills both the model list and the running session. The second hands mode 5 a summary
 * the server never held.
 */
package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PollingCoroutine's roundtable bodies: the screen's first load (mode 4) and a past session opened (mode 5). */
@RunWith(RobolectricTestRunner::class)
class PollingCoroutineTest {
    private lateinit var client: ChandhooshClient

    @Before
    fun setUp() = runBlocking {
        BackendServer.start()
        val api = ApiClient(AppStorage(RuntimeEnvironment.getApplication()), null)
        api.sendAuthCode("09120000031")
        api.verifyCode("09120000031", BackendServer.lastCode("09120000031")!!, null)
        client = ChandhooshClient(api)
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun theFirstLoadShowsTheCatalogAndTheSessionUnderWay() = runBlocking {
        // The first two catalog ids become the session's seats. The catalog is loaded again at the
        // end to compare sizes.
        val seats = ArrayList(client.loadCatalog().take(2).map { it.id })
        val started = (client.startSession("شهر کجا بسازیم؟", seats, 2, true) as SearchResultResponse).data
        // The error starts non-null, so the assert shows that the load clears it, not merely that
        // it was never set.
        val error = ComposerHelpers.mutableStateOf("خطای پیشین")
        val models = ComposerHelpers.mutableStateOf(null)
        val session = ComposerHelpers.mutableStateOf(null)

        CoroutineBuildersKt.launch(this, null, PollingCoroutine(client, error, models, session, null, 4), 3).join()

        assertNull(error.value)
        assertEquals(client.loadCatalog().size, (models.value as List<*>).size)
        assertEquals(started.sessionId, (session.value as ChatSession2).id)
    }

    @Test
    fun aSessionThatIsGoneLeavesItsMessageAndOpensNothing() = runBlocking {
        val error = ComposerHelpers.mutableStateOf(null)
        val opened = ArrayList<Any?>()
        // The session id was never created on this server, so opening it fails: the callback
        // records nothing and the error holds a message.
        val gone = SessionSummary("missing", "موضوع", "done", "2026-01-01T00:00:00Z")

        CoroutineBuildersKt.launch(this, null, PollingCoroutine({ it: Any? -> opened.add(it) }, client, gone, error, null, 5), 3).join()

        assertEquals(0, opened.size)
        assertEquals(true, (error.value as String).isNotEmpty())
    }
}
