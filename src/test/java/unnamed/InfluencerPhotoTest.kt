/*
 * Runs PageLoadCoroutine directly inside runBlocking, over a signed-in ApiClient and four states:
 * the current image, the uploaded photo, an error and a busy flag. The first run must store an
 * InfluencerPhoto with a token and clear busy. The second runs with the stored preferences cleared
 * and must set an error string and empty the current image.
 */
package unnamed

import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PageLoadCoroutine kind 5: the influencer's photo goes up through ImageUploadCall; a refusal shows its message. */
@RunWith(RobolectricTestRunner::class)
class InfluencerPhotoTest {
    @Before
    fun setUp() {
        BackendServer.start()
    }

    @After
    fun tearDown() = BackendServer.stop()

    @Test
    fun thePhotoIsUploadedAndARefusalClearsIt() = runBlocking {
        val storage = AppStorage(RuntimeEnvironment.getApplication())
        val api = ApiClient(storage, null)
        val phone = "09120000077"
        api.sendAuthCode(phone)
        api.verifyCode(phone, BackendServer.lastCode(phone)!!, null)
        val image = ImageData("image/png", byteArrayOf(1, 2, 3))
        val current = ComposerHelpers.mutableStateOf(image) as StateValue
        val photo = ComposerHelpers.mutableStateOf(null) as StateValue
        val error = ComposerHelpers.mutableStateOf(null) as StateValue
        val busy = ComposerHelpers.mutableStateOf(true) as StateValue
        // join waits for the upload to finish before the states are checked.
        CoroutineBuildersKt.launch(this, null, PageLoadCoroutine(api, image, current, photo, error, busy, null), 3).join()
        assertTrue((photo.value as InfluencerPhoto).token.isNotEmpty())
        assertEquals(false, busy.value)
        // Clearing the preferences removes what sign-in stored, so the second upload is refused.
        storage.editPreferences { clear() }
        CoroutineBuildersKt.launch(this, null, PageLoadCoroutine(api, image, current, photo, error, busy, null), 3).join()
        assertTrue(error.value is String)
        // A refusal clears the chosen image along with setting the message.
        assertNull(current.value)
    }
}
