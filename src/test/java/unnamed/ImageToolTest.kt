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

    @Test
    fun aPromptShowsItsCostAndIsMadeIntoTheLatestCreations() = runBlocking {
        val api = signedIn("09120000041")
        val form = ImageMakerForm()
        loadImageOptions(api, form, null)
        val catalog = form.catalog.value!!
        assertEquals(catalog.models.first().value, form.model.value)
        assertEquals(form.ratios().first().value, form.ratio.value)
        // An empty prompt leaves the button off.
        assertFalse(form.canGenerate())
        form.prompt.value = "یک گربه‌ی نارنجی روی بام"
        assertTrue(form.canGenerate())
        // The AI rewrite puts its prompt in the field.
        enhanceImagePrompt(api, form)
        assertNull(form.error.value)
        assertTrue(form.prompt.value.isNotBlank() && form.prompt.value != "یک گربه‌ی نارنجی روی بام")
        loadImageCost(api, form, form.model.value, form.count.intValue, form.params())
        assertNotNull(form.cost.value)

        makeImages(api, form)
        assertNull(form.error.value)
        val made = form.recent.value.first()
        assertEquals(form.prompt.value, made.prompt)
        assertTrue(made.pending)
        // The next look (the poll's) finds it made, with its picture.
        form.recent.value = api.getImages()
        val ready = form.recent.value.first { it.id == made.id }
        assertFalse(ready.pending)
        assertNotNull(ready.imageUrl)
    }

    @Test
    fun aDraftFillsTheFormAndAQueuedJobShowsItsPlace() = runBlocking {
        val api = signedIn("09120000042")
        val form = ImageMakerForm()
        val catalog = api.getImageModels()
        val model = catalog.models.last { it.tiers["quality"].orEmpty().size > 1 }
        val quality = model.tiers.getValue("quality").last()
        loadImageOptions(api, form, PromptDetails("image", "کوه", model.value, null, mapOf("ratio" to model.ratios.last(), "quality" to quality)))
        assertEquals("کوه", form.prompt.value)
        assertEquals(model.value, form.model.value)
        assertEquals(model.ratios.last(), form.ratio.value)
        assertEquals(quality, form.params()["quality"])
        // A size the model does not offer falls back to its first.
        form.resolution.value = "8K"
        form.settle()
        assertEquals(model.tiers.getValue("resolution").first(), form.params()["resolution"])

        val queued = ItemWithFlag("1", null, "کوه", model.value, "", true, false, QueueInfo(3, 5, "queued", "", "", true), null)
        assertEquals("۳ نفر جلوتر در صف", queueText(queued))
        assertEquals("منتظرِ سرور", queueText(queued.copy(queueInfo = QueueInfo(0, 5, "queued", "", "", false))))
    }
}
