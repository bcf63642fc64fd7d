/*
 * Drives RecordAudioPermissionContinuation directly against the local backend rather than through
 * a screen. Each test signs in, builds the continuation with a PermissionRequester that records
 * what it is asked and a call state, invokes it once, then checks whether a permission was asked
 * and whether a VoiceSession was put into the call state. The three cases differ only in the
 * microphone grant and the remaining seconds in the AudioInfo. When a call does start, the test
 * pumps the main looper until the session reaches an end state.
 */
package unnamed

import android.Manifest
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
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** The live call's auto-start (RecordAudioPermissionContinuation): the microphone first, then the call through the server. */
@RunWith(RobolectricTestRunner::class)
class CallAutoStartTest {
    private lateinit var api: ApiClient
    /**
     * Collects every permission the continuation asks for. JUnit builds a new instance per test,
     * so each test starts with an empty list.
     */
    private val asked = ArrayList<Any?>()
    /**
     * Baseline audio info shared by all three tests. Only the last test changes it, and only its
     * remainingSeconds, through copy.
     */
    private val info = AudioInfo(true, emptyList(), emptyList(), null, null, 600, 300, null, true)

    @Before
    fun setUp() {
        BackendServer.start()
        api = ApiClient(AppStorage(RuntimeEnvironment.getApplication()), null)
        // The server must already be running here, because the sign-in code is read back from it
        // with lastCode.
        runBlocking {
            api.sendAuthCode("09120000041")
            api.verifyCode("09120000041", BackendServer.lastCode("09120000041")!!, null)
        }
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun run(audio: AudioInfo?, call: StateValue) {
        val start = RecordAudioPermissionContinuation(true, RuntimeEnvironment.getApplication(), PermissionRequester { asked.add(it) },
            ComposerHelpers.mutableStateOf(audio), call, api, 7L, null,
            ComposerHelpers.mutableStateOf("basic"), ComposerHelpers.mutableStateOf("nova"), null)
        // The first test casts call.value right after this returns, so a started session is
        // already in the call state when invoke ends.
        start.invoke(null, null)
    }

    @Test
    fun withTheMicrophoneTheCallStartsAndTheRelayEndsIt() {
        // Granted before run, so the continuation finds the permission and does not ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val call = ComposerHelpers.mutableStateOf(null)
        run(info, call)
        val session = call.value as VoiceSession
        var waited = 0
        // At most 100 rounds of 50 ms, about five seconds. The loop also stops on Failed, so a
        // failed call ends the wait early and then fails the Ended assertion instead of hanging.
        while (session.callState != CallState.Ended && session.callState != CallState.Failed && waited++ < 100) {
            // Robolectric's main looper only runs posted work when idled, so the call's state
            // changes on the main thread need this.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        assertEquals(0, asked.size)
        assertEquals(CallState.Ended, session.callState)
    }

    @Test
    fun withoutTheMicrophoneItAsksAndStartsNothing() {
        val call = ComposerHelpers.mutableStateOf(null)
        run(info, call)
        // Without a grant, exactly RECORD_AUDIO is asked for once, and no session is created.
        assertEquals(listOf<Any?>(Manifest.permission.RECORD_AUDIO), asked)
        assertNull(call.value)
    }

    @Test
    fun noSecondsLeftTodayStartsNothing() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val call = ComposerHelpers.mutableStateOf(null)
        // With zero seconds left, nothing starts even though the microphone is granted, and no
        // permission is asked.
        run(info.copy(remainingSeconds = 0), call)
        assertEquals(0, asked.size)
        assertNull(call.value)
    }
}
