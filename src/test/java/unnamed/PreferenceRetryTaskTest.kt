/*
 * Starts the local backend before each test and calls runPreferenceRetry through runSuspend,
 * passing the application and the blocking scope. The config test checks the loaded AppConfig
 * against both the shared settings state and the JSON kept under ConfigListener.KEY. The delete
 * test seeds the kept chat list with two chats and deletes one. It then deletes the same id again
 * to reach the failure path.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * PreferenceRetryTask: the start-up load of the app's config into the root's state (case 0, which
 * ContentFactory launches), and a chat's delete (case 1), which clears the kept chat list.
 */
@RunWith(RobolectricTestRunner::class)
class PreferenceRetryTaskTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        BackendServer.start()
        api = ApiClient(AppStorage(app), null)
    }

    @After
    fun tearDown() {
        BackendServer.stop()
    }

    /**
     * Blocks until the case's suspending work returns, so the states and callbacks it touched can
     * be read right after.
     */
    private fun runSuspend(io: Int, first: Any, id: Long, second: Any?, third: Any?) = runBlocking {
        runPreferenceRetry(io, first, id, second, third, app, this)
    }

    @Test
    fun theConfigLoadsIntoTheRootStateAndIsKept() {
        val prefs = AppStorage(app).prefs
        val config = mutableStateOf<AppConfig?>(null)
        runSuspend(0, api, 0L, prefs, config)
        assertNotNull(config.value)
        assertEquals(config.value!!.settings, StateValue.settings.value)
        // The reply as received is kept for a later start.
        val kept = JSONObject(prefs.getString(ConfigListener.KEY, null)!!)
        // One field must survive the round trip: the kept JSON's kinds.image (true when absent)
        // must match what the parsed config reports for image.
        assertEquals(config.value!!.isKindEnabled("image"), kept.getJSONObject("kinds").optBoolean("image", true))
    }

    @Test
    fun aDeletedChatLeavesTheServerAndTheKeptListThenTheListenerHears() {
        val phone = "09120000026"
        runBlocking {
            api.sendAuthCode(phone, null, null, false)
            api.verifyCode(phone, BackendServer.lastCode(phone), null)
        }
        val chat = runBlocking { api.createChat(false) }
        val other = runBlocking { api.createChat(false) }
        // The kept list is written by hand with both chats, so a later read shows exactly which
        // one the delete removed.
        ChatListCache.keep(app, JSONObject().put("chats", org.json.JSONArray()
            .put(JSONObject().put("id", chat.id).put("title", "a")).put(JSONObject().put("id", other.id).put("title", "b"))))
        var heard = false
        val message = mutableStateOf<String?>(null)
        runSuspend(1, api, chat.id, ChatDeletedListener { heard = true }, message)
        assertTrue(heard)
        assertEquals(listOf(other.id), ChatListCache.read(app)!!.first.chats.map { it.id })

        // A chat that is no longer there: the server's message, nothing cleared, nobody told.
        heard = false
        // The same id a second time: the server no longer has it, so this runs the failing branch.
        runSuspend(1, api, chat.id, ChatDeletedListener { heard = true }, message)
        assertFalse(heard)
        assertNotNull(message.value)
        // Still one chat: the failed delete leaves the kept list as the first delete made it.
        assertEquals(1, ChatListCache.read(app)!!.first.chats.size)
    }
}
