package unnamed

import android.content.Intent
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import backend.BackendServer
import ir.evritix.app.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A request through the screen's own pieces (its modes, SettingsSyncTask's loadTracks,
 * pollTracks), then the screen from the app's start (open=make:music, open=make:sfx) with its cost
 * and the made track with its player and, for a track with words, the karaoke lyrics player.
 */
@RunWith(RobolectricTestRunner::class)
class AudioToolTest {
    private val app = RuntimeEnvironment.getApplication()
    private val api = ApiClient(AppStorage(app), null)

    @Before
    fun setUp() = runBlocking {
        BackendServer.start()
        api.sendAuthCode("09120000034")
        api.verifyCode("09120000034", BackendServer.lastCode("09120000034")!!, null)
        Unit
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun aSongIsMadeAndListedWithThePlayerAndALyricsTrackWithItsWords() {
        val modes = runBlocking { api.loadMusicModes("music") }
        val tracks = make(modes.first { it.value == "song" }, "music", mapOf("prompt" to "آهنگی شاد برای صبح", "length" to "short"))
        assertNotNull(tracks.single().audioUrl)
        val lyrics = make(modes.first { it.value == "lyrics" }, "music", mapOf("prompt" to "باران"))
        assertTrue(lyrics.first().lyric!!.contains("باران"))

        val host = open("make:music")
        assertTrue(AssistantTest.waitFor(host, "هزینه: "))
        assertTrue(AssistantTest.waitFor(host, "پخش"))
        // The karaoke player lays each track's first line out word by word (the song's words are its prompt).
        assertTrue(AssistantTest.waitFor(host, "شاد"))
        assertTrue(ChatTest.texts(host.root).containsAll(listOf("آهنگی", "شاد", "برای", "صبح", "باران")))
    }

    @Test
    fun anEffectOverThirtySecondsIsRefusedAndAShorterOneIsMade() {
        val mode = runBlocking { api.loadMusicModes("sfx") }.single()
        val error = mutableStateOf<String?>(null)
        val tracks = mutableStateOf<List<PageItem>?>(emptyList())
        runBlocking {
            loadTracks(api, mode, "sfx", {}, error, mutableStateOf(true), Counter(0), tracks, mutableStateOf(mapOf("prompt" to "در زدن", "seconds" to "45")))
        }
        assertNotNull(error.value)
        assertEquals(emptyList<PageItem>(), tracks.value)
        assertNotNull(make(mode, "sfx", mapOf("prompt" to "در زدن", "seconds" to "5")).single().audioUrl)

        val host = open("make:sfx")
        assertTrue(AssistantTest.waitFor(host, "هزینه: "))
        assertTrue(AssistantTest.waitFor(host, "پخش"))
    }

    /** Makes a track of the mode as the screen's button does and polls until it is made; the kind's tracks then. */
    private fun make(mode: MusicMode, kind: String, values: Map<String, Any?>): List<PageItem> = runBlocking {
        val error = mutableStateOf<String?>(null)
        val loading = mutableStateOf(true)
        val tracks = mutableStateOf<List<PageItem>?>(null)
        loadTracks(api, mode, kind, {}, error, loading, Counter(0), tracks, mutableStateOf(values))
        assertEquals(null, error.value)
        assertTrue(tracks.value!!.first().pending && !loading.value)
        pollTracks(api, kind, tracks, error)
        tracks.value!!
    }

    private fun open(extra: String): ComposeHostView {
        val intent = Intent(app, MainActivity::class.java).putExtra("open", extra)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        return (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
    }
}
