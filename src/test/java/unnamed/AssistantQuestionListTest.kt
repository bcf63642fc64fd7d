package unnamed

import androidx.compose.runtime.mutableStateOf
import backend.BackendServer
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The assistant's question list through AppActionHandler case 4: a question is answered in its place; a blank one sends nothing. */
@RunWith(RobolectricTestRunner::class)
class AssistantQuestionListTest {
    private lateinit var api: ApiClient

    @Before
    fun setUp() {
        BackendServer.start()
        api = ApiClient(AppStorage(RuntimeEnvironment.getApplication()), null)
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun aQuestionIsAnsweredInPlaceAndABlankOneIsDropped() = runBlocking {
        val history = StyleHistory()
        val field = mutableStateOf<Any?>("   ")
        val busy = mutableStateOf<Any?>(false)
        val config = mutableStateOf<Any?>(null)
        AppActionHandler(history, field, busy, this, api, null, config).invoke()
        assertEquals(0, history.size)
        assertEquals("   ", field.value)

        field.value = " چطور عکس بسازم؟ "
        AppActionHandler(history, field, busy, this, api, null, config).invoke()
        assertEquals("", field.value)
        assertEquals(true, busy.value)
        coroutineContext[Job]!!.children.forEach { it.join() }
        val item = history[0] as AskItem
        assertEquals("چطور عکس بسازم؟", item.question)
        assertEquals("answered", item.status)
        assertTrue(item.answer.isNotEmpty())
        assertEquals(false, busy.value)
    }
}
