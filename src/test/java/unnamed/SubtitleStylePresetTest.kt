package unnamed

import androidx.compose.runtime.mutableStateOf
import backend.BackendServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The subtitle editor's saved styles through AppActionHandler: saving one under a name, then deleting it. */
@RunWith(RobolectricTestRunner::class)
class SubtitleStylePresetTest {
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        BackendServer.start()
        api = ApiClient(AppStorage(RuntimeEnvironment.getApplication()), null)
        runBlocking {
            api.sendAuthCode("09120000042")
            api.verifyCode("09120000042", BackendServer.lastCode("09120000042")!!, null)
        }
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun aStyleIsSavedUnderItsNameAndDeletedAgain() = runBlocking {
        val blocks = SubBlocks(0.0, "none", "#ffffff", "#ffffff", "", "", "", 0.0, "", "", "", "")
        val style = ListItem("classic", "classic", "Vazirmatn", "#ffffff", "#ffcc00", "#ffffff", "", 48.0, 2.0, 0.0, "bottom", null, null, 0.0, 3, 1.0, blocks)
        val busy = mutableStateOf<Any?>(true)
        val error = mutableStateOf<Any?>(null)
        val name = mutableStateOf<Any?>("  my style ")
        var saved: List<Style> = emptyList()
        val onResult: (Any?) -> Any? = { @Suppress("UNCHECKED_CAST") run { saved = it as List<Style> } }
        AppActionHandler(this, busy, error, onResult, api, style, name, 22).invoke()
        coroutineContext[Job]!!.children.forEach { it.join() }
        assertNull(error.value)
        assertEquals(false, busy.value)
        assertEquals(listOf("my style"), saved.map { it.name })
        assertEquals("", name.value)

        val asked = mutableStateOf<Any?>(saved[0])
        AppActionHandler(this, busy, error, onResult, api, saved[0], asked, 6).invoke()
        coroutineContext[Job]!!.children.forEach { it.join() }
        assertNull(error.value)
        assertEquals(emptyList<Style>(), saved)
        assertNull(asked.value)
    }
}
