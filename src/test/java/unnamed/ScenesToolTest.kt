/*
 * Builds video requests for the "scenes" model family the way its editors do. The test uses the
 * editors' own append and update actions and a Last callback that keeps each new list. For the
 * elements feature, a prompt naming an element fails while no element exists, then passes once an
 * element has a photo and an uploaded voice. For the scenes feature, two scenes are built and sent
 * as the "shots" value. The test ends with two videos stored on the server.
 */
package unnamed

import backend.BackendServer
import java.io.ByteArrayInputStream
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A video of elements and of scenes, built through the editors' own actions and sent with the video tool's request. */
@RunWith(RobolectricTestRunner::class)
class ScenesToolTest {
    /**
     * The Robolectric application context, which backs AppStorage.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BackendServer.start()
    }

    @After
    fun tearDown() = BackendServer.stop()

    /** A callback that keeps the last value it was handed. */
    private class Last : Callback {
        // Holds the last list an editor action produced; it stays null until the first call.
        var value: Any? = null
        override fun invoke(p1: Any?): Any? {
            value = p1
            return Unit
        }
    }

    @Test
    fun elementsWithPhotosAndAVoiceAndScenesWithTheirSecondsAreSent() = runBlocking {
        val api = ApiClient(AppStorage(app), null)
        api.sendAuthCode("09120000071")
        api.verifyCode("09120000071", BackendServer.lastCode("09120000071")!!, null)
        // single throws unless exactly one family has the value "scenes".
        val family = api.getVideoModels().single { it.value == "scenes" }
        // The first feature of the first sub-model is the element mode and the second is the scene
        // mode, so that sub-model needs at least two features.
        val (withElements, scenes) = family.subModels[0].features
        val form = VideoForm(null)
        form.values.value = mapOf("prompt" to "@Element1 روی ساحل")
        makeVideo(api, family, family.subModels[0], withElements, form, Counter(0))
        // The prompt names @Element1 while the form has no elements, so makeVideo sets this error
        // and sends nothing.
        assertEquals("«شخصیت‌ها و اشیا» لازم است", form.error.value)

        // An element is added, given a photo and a voice sample, as its editor's buttons do.
        val elements = Last()
        // Appends a new element to an empty list and hands the new list to elements.
        ListAppendAction(0, elements, emptyList<Any>()).invoke()
        val added = elements.value as List<*>
        // Gives the element one PNG image. The updated list replaces the old one in
        // elements.value.
        ElementUpdateLambda(added[0] as MediaElement, elements, added, 0, 0).invoke(listOf(ImageData("image/png", byteArrayOf(1, 2, 3))))
        val withPhoto = elements.value as List<*>
        // Uploads 100 bytes as audio. The progress callback ignores its value, and the returned
        // token becomes the element's voice below.
        val voice = UploadMediaJob().upload(100, api, "audio", "voice.m4a", ActionCallback3 { ByteArrayInputStream(ByteArray(100)) },
            object : Callback3 {
                override fun invoke(p1: Any?): Any? = Unit
            }, "audio/mp4")
        // Updates the element taken from the list that already has its photo, so the photo is kept
        // and the voice is added.
        ElementUpdateLambda(withPhoto[0] as MediaElement, elements, withPhoto, 0, 2).invoke(MediaRef(voice.token))
        form.elements.value = (elements.value as List<*>).map { it as MediaElement }
        assertEquals(1, form.elements.value.single().images.size)
        // The earlier error is cleared so the null check below reflects only this second request.
        form.error.value = null
        makeVideo(api, family, family.subModels[0], withElements, form, Counter(0))
        assertNull(form.error.value)

        // Two scenes: the first given its prompt, the second 10 seconds, sent as the field's JSON.
        val shots = Last()
        ListAppendAction(1, shots, emptyList<Any>()).invoke()
        // The second append is given the parsed scenes of the current value, so the first scene is
        // kept.
        ListAppendAction(1, shots, MediaElementsKt.ParseDurations(shots.value)).invoke()
        IndexedValueCallback(0, 2, shots, MediaElementsKt.ParseDurations(shots.value)).invoke("طلوع")
        IndexedValueCallback(1, 1, shots, MediaElementsKt.ParseDurations(shots.value)).invoke("10")
        // Worked values: the first scene got its prompt and kept the default 5 seconds; the second
        // has an empty prompt and the 10 set above.
        assertEquals(listOf(PromptDuration("طلوع", 5), PromptDuration("", 10)), MediaElementsKt.ParseDurations(shots.value))
        val sceneForm = VideoForm(null)
        sceneForm.values.value = mapOf("shots" to shots.value)
        makeVideo(api, family, family.subModels[0], scenes, sceneForm, Counter(0))
        assertNull(sceneForm.error.value)
        // Two videos exist: the elements request after the fix and the scenes request. The first,
        // failed request stored none.
        assertEquals(2, api.getVideos().size)
    }
}
