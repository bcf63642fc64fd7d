package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A2, an image from a prompt, through the image maker's form: options, cost, request, the job and its result. */
@RunWith(RobolectricTestRunner::class)
class ImageToolTest {
    @Before
    fun setUp() {
        BackendServer.start()
    }

    @After
    fun tearDown() = BackendServer.stop()

    private fun signedIn(phone: String): ApiClient = runBlocking {
        val api = ApiClient(AppStorage(RuntimeEnvironment.getApplication()), null)
        api.sendAuthCode(phone)
        api.verifyCode(phone, BackendServer.lastCode(phone)!!, null)
        api
    }

    /** The image maker's states, as HeroFilmScreens.showFilmDetails remembers them. */
    private class Form {
        val loadError = ComposerHelpers.mutableState(null)
        val options = ComposerHelpers.mutableState(null)
        val initial = ComposerHelpers.mutableState(false)
        val prompt = ComposerHelpers.mutableState("")
        val model = ComposerHelpers.mutableState(null)
        val ratio = ComposerHelpers.mutableState(null)
        val resolution = ComposerHelpers.mutableState(null)
        val quality = ComposerHelpers.mutableState(null)
        val style = ComposerHelpers.mutableState(null)
        val recent = ComposerHelpers.mutableState(emptyList<ItemWithFlag>())
        val pollTick = MediaTypeFactory.intState(0)
        val count = MediaTypeFactory.intState(1)
        val cost = ComposerHelpers.mutableState(null)
        val busy = ComposerHelpers.mutableState(false)
        val error = ComposerHelpers.mutableState(null)
        val brand = ComposerHelpers.mutableState(null)

        suspend fun load(api: ApiClient, draft: PromptDetails?) =
            LoadOptionsEffect(api, draft, loadError, options, initial, prompt, model, ratio, resolution, quality, style, recent, pollTick, null).run()

        @Suppress("UNCHECKED_CAST")
        val recentItems get() = recent.value as List<ItemWithFlag>
    }

    @Test
    fun aPromptShowsItsCostAndIsMadeIntoTheLatestCreations() = runBlocking {
        val api = signedIn("09120000041")
        val form = Form()
        form.load(api, null)
        val catalog = form.options.value as ImageModelCatalog
        assertNull(form.loadError.value)
        assertEquals(catalog.models.first().value, form.model.value)
        form.prompt.value = "یک گربه‌ی نارنجی روی بام"
        val params = mapOf<String, String>()
        ImageCostEffect(form.cost, form.model, api, params, form.count, null).run()
        assertNotNull(form.cost.value)

        ScreenBlock2(form.model, form.busy, form.error, api, params, ActionLog(), form.prompt, form.ratio, form.style,
            form.count, form.brand, form.recent, form.pollTick).send()
        assertNull(form.error.value)
        assertEquals(false, form.busy.value)
        val made = form.recentItems.first()
        assertEquals("یک گربه‌ی نارنجی روی بام", made.prompt)
        assertTrue(made.pending)
        // The poll is started, and its next look finds the job made, with its picture.
        assertEquals(1, form.pollTick.intValue)
        val ready = api.getImages().first { it.id == made.id }
        assertFalse(ready.pending)
        assertNotNull(ready.imageUrl)
    }

    @Test
    fun aDraftFillsTheFormOnlyTheFirstTime() = runBlocking {
        val api = signedIn("09120000042")
        val form = Form()
        val model = api.getImageModels().models.last()
        form.load(api, PromptDetails("image", "کوه", model.value, null, mapOf("ratio" to model.ratios.last())))
        assertEquals("کوه", form.prompt.value)
        assertEquals(model.value, form.model.value)
        assertEquals(model.ratios.last(), form.ratio.value)
        // A retry keeps what the user changed since.
        form.prompt.value = "دریا"
        form.load(api, PromptDetails("image", "کوه", model.value, null, emptyMap()))
        assertEquals("دریا", form.prompt.value)
    }

    /** What the request opens when it is refused for want of credit. */
    private class ActionLog : Callback3 {
        val calls = ArrayList<Any?>()
        override fun invoke(p1: Any?): Any {
            calls.add(p1)
            return Unit
        }
    }
}
