/*
 * Exercises ApiClient against a BackendServer started before each test and stopped after it. logIn
 * sends a code and verifies it with the code the server recorded, which leaves a token in
 * AppStorage so the later calls are authorised. Each test uses its own phone number.
 */
package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The API client against the backend stand-in: phone-code login, then the profile; the ready poll; the avatar upload. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        BackendServer.start()
        api = ApiClient(AppStorage(RuntimeEnvironment.getApplication()), null)
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun logIn(phone: String): SignInResult = runBlocking {
        api.sendAuthCode(phone)
        // The !! throws NullPointerException when the server recorded no code for the phone.
        api.verifyCode(phone, BackendServer.lastCode(phone)!!, null)
    }

    @Test
    fun aPhoneCodeLogsInAndTheTokenOpensTheProfile() = runBlocking {
        val phone = "09120000001"
        api.sendAuthCode(phone)
        val code = BackendServer.lastCode(phone)!!
        try {
            // Picks a code that cannot equal the real one: 111111 when the real code is 000000,
            // otherwise 000000.
            api.verifyCode(phone, if (code == "000000") "111111" else "000000", null)
            fail("a wrong code was accepted")
        } catch (e: ApiException) {
            assertEquals(422, e.code)
            assertEquals("invalid_code", e.type)
        }
        val user = api.verifyCode(phone, code, null)
        assertEquals(user.id, api.getCurrentUser().id)
    }

    @Test
    fun theReadyPollSeesARunningImageThenTheReadyItem() = runBlocking {
        logIn("09120000002")
        api.generateImage("a red apple", "basic", "1:1", null, 1, null, emptyMap())
        // The first poll reports the job as running with nothing ready; the second reports it
        // ready under the id the first poll listed, so each poll moves the job along.
        val first = api.fetchNotices(setOf("image"))!!
        assertEquals(1, first.running.size)
        assertTrue(first.ready.isEmpty())
        val second = api.fetchNotices(setOf("image"))!!
        assertTrue(second.running.isEmpty())
        assertEquals(first.running[0], second.ready[0].id)
    }

    @Test
    fun anAvatarUploadSendsTheImageAsAFormPartAndReturnsTheUserWithIt() = runBlocking {
        logIn("09120000003")
        val user = api.upload(byteArrayOf(-1, -40, -1, -32, 1, 2, 3))
        // The returned user already carries the avatar address, and a fresh profile fetch returns
        // the same value.
        assertTrue(user.avatar!!.startsWith("https://api.example/media/u/"))
        assertEquals(user.avatar, api.getCurrentUser().avatar)
    }
}
