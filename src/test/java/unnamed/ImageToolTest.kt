/*
 * Checks the image maker against a BackendServer in two ways. It drives the full screen from
 * MainActivity with open set to make:image: the cost shows, an empty prompt keeps the make button
 * off, and a typed prompt is made and found on the server. It also runs LoadOptionsEffect directly
 * over the states held in Form, to check how a draft fills the form.
 */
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
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.content.Intent
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import ir.evritix.app.MainActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** An image from a prompt, through the image maker's form: options, cost, request, the job and its result. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w320dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageToolTest {
    @Before
    fun setUp() {
        BackendServer.start()
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * Signs a fresh number in with the code the server recorded and returns the client, which
     * holds the session.
     */
    private fun signedIn(phone: String): ApiClient = runBlocking {
        val api = ApiClient(AppStorage(RuntimeEnvironment.getApplication()), null)
        api.sendAuthCode(phone)
        api.verifyCode(phone, BackendServer.lastCode(phone)!!, null)
        api
    }

    /** The image maker's states, as HeroFilmScreens.showFilmDetails remembers them. */
    private class Form {
        /**
         * Each field is a state that LoadOptionsEffect reads or writes; Form keeps them across
         * load calls the way a screen would keep them across retries.
         */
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

        /**
         * Passes the states in LoadOptionsEffect's argument order and runs it once to completion.
         */
        suspend fun load(api: ApiClient, draft: PromptDetails?) =
            LoadOptionsEffect(api, draft, loadError, options, initial, prompt, model, ratio, resolution, quality, style, recent, pollTick, null).run()

        /**
         * recent holds an untyped value, so it is cast to its list type here.
         */
        @Suppress("UNCHECKED_CAST")
        val recentItems get() = recent.value as List<ItemWithFlag>
    }

    @Test
    fun aPromptShowsItsCostAndIsMadeIntoTheLatestCreations() {
        val api = signedIn("09120000041")
        // The first model with its first size and quality, as the form starts.
        val model = runBlocking { api.getImageModels() }.models.first()
        // Takes the first tier of resolution and quality that the model has, dropping any key it
        // lacks. A model with resolution tiers but no quality tiers gives a map with resolution
        // only.
        val params = listOf("resolution", "quality").mapNotNull { key -> model.tiers[key]?.firstOrNull()?.let { key to it } }.toMap()
        // The cost is asked of the server with the same model and params as the form's defaults,
        // then converted to local digits to match the screen's text.
        val cost = NumberFormatter.localizeDigits(runBlocking { api.getImageCost(model.value, 1, params, 0) }!!)
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("open", "make:image")
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val host = (activity.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
        val hint = "چه تصویری در ذهنت هست؟ با جزئیات بنویس…"
        // The prompt hint shows once the form has composed.
        assertTrue(AssistantTest.waitFor(host, hint))
        // The request's price shows under «بساز» once the options are in.
        assertTrue(AssistantTest.waitFor(host, cost))
        // An empty prompt leaves «بساز» off.
        assertFalse(TrendToolTest.clickOf(host.root, "بساز").enabled)
        AssistantTest.tap(host, AssistantTest.node(host.root, hint))
        // Tapping the hint focuses the field, and the prompt is committed through the focused
        // view's input connection.
        host.rootView.findFocus().onCreateInputConnection(EditorInfo()).commitText("یک گربه‌ی نارنجی روی بام", 1)
        assertTrue(AssistantTest.waitFor(host, "یک گربه‌ی نارنجی روی بام"))
        AssistantTest.tap(host, AssistantTest.node(host.root, "بساز"))
        // The job joins the latest creations, and once the poll finds it made its tile shows.
        assertTrue(AssistantTest.waitFor(host, "تازه‌ترین ساخته‌ها"))
        // The first image on the server must be the one just requested, with the typed prompt.
        val made = runBlocking { api.getImages() }.first()
        assertEquals("یک گربه‌ی نارنجی روی بام", made.prompt)
    }

    @Test
    fun aDraftFillsTheFormOnlyTheFirstTime() = runBlocking {
        val api = signedIn("09120000042")
        val form = Form()
        val model = api.getImageModels().models.last()
        // The draft names the last model and its last ratio, which differ from the form's
        // defaults, so the values can only come from the draft.
        form.load(api, PromptDetails("image", "کوه", model.value, null, mapOf("ratio" to model.ratios.last())))
        assertEquals("کوه", form.prompt.value)
        assertEquals(model.value, form.model.value)
        assertEquals(model.ratios.last(), form.ratio.value)
        // A retry keeps what the user changed since.
        form.prompt.value = "دریا"
        // initial is already set after the first load, so this draft does not overwrite the prompt
        // changed in between.
        form.load(api, PromptDetails("image", "کوه", model.value, null, emptyMap()))
        assertEquals("دریا", form.prompt.value)
    }
}
