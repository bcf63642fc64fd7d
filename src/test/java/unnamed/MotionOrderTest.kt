/*
 * Sends a motion order through ContextUtilsKt.fetch from inside runBlocking and checks the result.
 * setUp starts the backend and builds a new ApiClient for each test. A signed-in order comes back
 * pending, with its prompt and length. A guest's order throws ApiException with code 401.
 */
package unnamed

import backend.BackendServer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The motion maker's order sent through ContextUtilsKt.fetch, which resumes in its frame ResultContinuation3. */
@RunWith(RobolectricTestRunner::class)
class MotionOrderTest {
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        BackendServer.start()
        api = ApiClient(AppStorage(context), null)
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * fetch gets the raw continuation. It may return the value at once or return
     * COROUTINE_SUSPENDED and resume later; either way the result is cast to TemplateItem.
     */
    private suspend fun order(request: MotionRequest): TemplateItem =
        suspendCoroutineUninterceptedOrReturn<Any?> { ContextUtilsKt.fetch(api, request, context, it) } as TemplateItem

    /**
     * Only the prompt varies; 15 is the requested length, echoed back as order.seconds in the
     * first test.
     */
    private fun request(prompt: String) = MotionRequest(prompt, "", "", "", emptyList(), "clean", null, "9:16", 15,
        "none", "", "none", false, "", "", false, emptyList(), emptyList(), null, null, null)

    @Test
    fun anOrderComesBackPendingWithWhatWasAsked() = runBlocking {
        api.sendAuthCode("09120000031")
        api.verifyCode("09120000031", BackendServer.lastCode("09120000031")!!, null)
        val order = order(request("a bakery opens"))
        assertEquals("pending", order.status)
        assertEquals("a bakery opens", order.prompt)
        assertEquals(15, order.seconds)
    }

    @Test
    fun aGuestsOrderFailsWithTheServersError() = runBlocking {
        // No sign-in in this test, so the order must throw; reaching fail means it was accepted.
        try {
            order(request("a bakery opens"))
            fail("a guest's order was taken")
        } catch (e: ApiException) {
            assertEquals(401, e.code)
        }
    }
}
