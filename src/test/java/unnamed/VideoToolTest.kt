/*
 * Drives the video tools end to end against BackendServer, which setUp starts and tearDown stops
 * around each test. signedIn gives a test its own ApiClient, signed in with the code the server
 * last issued for that phone. make fills a VideoForm and runs makeVideo on it, so the form's error
 * and videos hold the outcome. UploadMediaJob supplies the token that a model tool's form carries
 * in media. The last test opens MainActivity from a share intent and reads the rendered texts.
 */
package unnamed

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.ViewGroup
import backend.BackendServer
import ir.evritix.app.MainActivity
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The video tool and the model video tools, through the screen's form and the app's calls. */
@RunWith(RobolectricTestRunner::class)
class VideoToolTest {
    /**
     * The Robolectric application: the context for AppStorage, for the cache file and for the
     * share intent.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.start()
    }

    @After
    fun tearDown() = BackendServer.stop()

    /**
     * The !! fails the test at once if the server issued no code for the phone. runBlocking
     * finishes both suspend calls before the client is returned.
     */
    private fun signedIn(phone: String): ApiClient = runBlocking {
        val api = ApiClient(AppStorage(app), null)
        api.sendAuthCode(phone)
        api.verifyCode(phone, BackendServer.lastCode(phone)!!, null)
        api
    }

    /** The form of [family]'s first feature taking [feature], made ready with [setUp]. */
    private fun make(api: ApiClient, family: VideoFamily, feature: VideoFeature, setUp: (VideoForm) -> Unit): VideoForm = runBlocking {
        // setUp fills the form before makeVideo reads it. makeVideo writes its result back into
        // the same form, which is why the form is returned.
        val form = VideoForm(null)
        setUp(form)
        // Always the family's first sub-model; a family with none throws here.
        makeVideo(api, family, family.subModels[0], feature, form, Counter(0))
        form
    }

    @Test
    fun aPromptOrAPhotoIsPricedAndMadeAndAMissingPhotoIsRefused() = runBlocking {
        val api = signedIn("09120000061")
        // single fails the test if no model is called basic, or if more than one is.
        val basic = api.getVideoModels().single { it.value == "basic" }
        // Only the first two features are taken: the text feature and the feature that needs a
        // photo, as the refusal below shows.
        val (text, photo) = basic.subModels[0].features
        val form = make(api, basic, text) { it.values.value = mapOf("prompt" to "دریای آرام") }
        // Only a non-null quote is checked, not its amount.
        assertNotNull(api.getVideoQuote(basic.value, text.value, form.fields(text), LinkedHashMap()))
        assertNull(form.error.value)
        assertEquals("دریای آرام", form.videos.value!!.single().prompt)
        // The next listing finds it made.
        assertEquals("done", api.getVideos().single().status)

        val refused = make(api, basic, photo) { it.values.value = mapOf("prompt" to "گل") }
        // The photo feature is refused without an image under the image key. Nothing is made,
        // which the count of two below depends on.
        assertEquals("«عکس» لازم است", refused.error.value)
        val withPhoto = make(api, basic, photo) {
            it.values.value = mapOf("prompt" to "گل")
            it.images.value = mapOf("image" to ImageData("image/png", byteArrayOf(1, 2, 3)))
        }
        assertNull(withPhoto.error.value)
        // Two videos: the text one and the photo one; the refused attempt added none.
        assertEquals(2, api.getVideos().size)
    }

    @Test
    fun aClipOverFourMebibytesGoesInChunksWithProgress() = runBlocking {
        val api = signedIn("09120000062")
        // Ten bytes over 4 MiB. The expected progress, 0.5 then 1, is one report for each of two
        // chunks, counted by chunk: counted by bytes, the first report would be near 1.
        val size = 4L * 1024 * 1024 + 10
        val progress = ArrayList<Float>()
        val result = UploadMediaJob().upload(size, api, "video", "clip.mp4", ActionCallback3 { ByteArrayInputStream(ByteArray(size.toInt())) },
            object : Callback3 {
                // The fraction arrives as Any?, so it is cast to Float; anything else fails the
                // test with a ClassCastException.
                override fun invoke(p1: Any?): Any? = progress.add(p1 as Float)
            }, "video/mp4")
        assertEquals(listOf(0.5f, 1f), progress)
        assertTrue(result.token.isNotBlank())
    }

    @Test
    fun aModelToolTakesAnUploadedClipAndRefusesWithoutOne() = runBlocking {
        val api = signedIn("09120000063")
        val relight = api.getVideoModels().single { it.value == "relight" }
        assertNotNull(relight.tool)
        val feature = relight.subModels[0].features[0]
        // With only a prompt and no video token, the tool is refused with the video field's
        // message.
        assertEquals("«ویدیو» لازم است", make(api, relight, feature) { it.values.value = mapOf("prompt" to "غروب") }.error.value)
        // 100 bytes, far below the size that was chunked above; the progress reports are dropped.
        val clip = UploadMediaJob().upload(100, api, "video", "clip.mp4", ActionCallback3 { ByteArrayInputStream(ByteArray(100)) },
            object : Callback3 {
                override fun invoke(p1: Any?): Any? = Unit
            }, "video/mp4")
        val made = make(api, relight, feature) {
            it.values.value = mapOf("prompt" to "غروب")
            // media maps a field key to an upload token, where images maps a key to bytes.
            it.media.value = mapOf("video" to clip.token)
        }
        assertNull(made.error.value)
        assertEquals("غروب", made.videos.value!!.single().prompt)
    }

    @Test
    fun aSharedImageOpensTheVideoToolOnItsPhotoFeature() {
        // Only the sign-in matters here; the client is not used again.
        signedIn("09120000064")
        Robolectric.setupContentProvider(MainActivityTest.PhotoProvider::class.java, "photos.example")
        FileOutputStream(File(app.cacheDir, "shared.png")).use {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        // A send of one PNG, addressed to ShareToVideo by class name, whose stream URI names the
        // provider registered above.
        val intent = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://photos.example/shared.png"))
            .setClassName(app, "ir.evritix.app.ShareToVideo")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The Compose host is the content view's first child; waitFor and texts read its rendered
        // tree.
        val host = (controller.get().findViewById<ViewGroup>(android.R.id.content)).getChildAt(0) as ComposeHostView
        assertTrue(AssistantTest.waitFor(host, "عکس: عکس انتخاب شد (عوض کن)"))
        // Matched exactly, double space included.
        assertTrue(ChatTest.texts(host.root).contains("از عکس  ▾"))
        // The activity is torn down before the next test.
        controller.pause().stop().destroy()
    }
}
