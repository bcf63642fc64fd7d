/*
 * Exercises the roundtable through ChandhooshClient against the local backend, on one signed-in
 * account. The test starts a session with the first two catalog seats. The unconfirmed start
 * returns a cost prompt, and the confirmed start returns the session. The test then asks a
 * question, reads the event stream to its end and checks the finished session's answers and
 * verdict. A second session is then stopped, and the history must list both sessions, newest
 * first.
 */
package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The roundtable, through the app's Chandhoosh client: login link, seats, cost prompt, turns, interjection, summary, stop, history. */
@RunWith(RobolectricTestRunner::class)
class RoundtableTest {
    @Before
    fun setUp() {
        BackendServer.start()
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun aSessionWithTwoSeatsTakesAQuestionEndsWithOneAnswerAndIsListedAfterAStop() = runBlocking {
        val api = ApiClient(AppStorage(RuntimeEnvironment.getApplication()), null)
        api.sendAuthCode("09120000030")
        api.verifyCode("09120000030", BackendServer.lastCode("09120000030")!!, null)
        val client = ChandhooshClient(api)
        // Takes the ids of the first two catalog entries, so the catalog must hold at least two
        // seats.
        val seats = ArrayList(client.loadCatalog().take(2).map { it.id })
        val topic = "آیا تیم دورکاری کند؟"

        // With the confirm flag false, the start must come back as a cost prompt. Any other result
        // fails the cast.
        val prompt = client.startSession(topic, seats, 1, false) as CostConfirmRequired
        assertTrue(prompt.data.minCost > 0 && prompt.data.balance != null)
        // The same request with the flag true returns the created session inside a
        // SearchResultResponse.
        val session = (client.startSession(topic, seats, 1, true) as SearchResultResponse).data
        assertEquals(2, session.seatLabels.size)
        Thread.sleep(500)
        client.say("هزینه‌اش چقدر است؟")
        val events = ArrayList<String>()
        // Collects the type of every streamed event. The stream must end on a "status" event.
        client.openStream { events.add(it.optString("type")) }
        assertEquals("status", events.last())

        val done = client.getSession(session.sessionId)
        assertEquals("done", done.status)
        val answers = done.messages.map { it as DebateMessage }.filter { !it.fromUser }
        // Every seat answers the question in the "qa" stage, so the count must equal the number of
        // seats.
        assertEquals(seats.size, answers.count { it.stage == "qa" && it.text.contains("هزینه‌اش چقدر است؟") })
        assertTrue(answers.any { it.stage == "opening" && it.text.contains(topic) })
        assertTrue(done.verdict!!.contains(topic))

        val second = (client.startSession("پایتخت کجا باشد؟", seats, 2, true) as SearchResultResponse).data
        client.stopSession()
        // After stopSession, the second session's status reads "stopped" rather than "done".
        assertEquals("stopped", client.getSession(second.sessionId).status)
        // History lists sessions by channel id, with the latest session first.
        assertEquals(listOf(second.sessionId, session.sessionId), client.listSessions().map { it.channelId })
    }
}
