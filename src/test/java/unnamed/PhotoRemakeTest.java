/*
 * Signs a fresh account in against the local backend. It then builds the dialog's answer lambda
 * directly over plain state holders and an IO scope, and invokes it twice: once with no photo and
 * once with a small PNG. The first call is checked right away for a closed dialog with busy still
 * false. The second is waited on by polling busy while idling the main looper. Its effect is
 * measured by comparing the server's image count before and after.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatTest.call;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import backend.BackendServer;
import java.io.ByteArrayOutputStream;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The model-and-ratio dialog's answer (PanelContentLambda kind 2) remakes the picked photo through images/edit. */
@RunWith(RobolectricTestRunner.class)
public class PhotoRemakeTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void thePickedPhotoIsRemadeWithTheChosenModelAndRatio() throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        String phone = "09120000083";
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        // The lambda is handed this IO scope, so its work does not run on the test thread.
        // Completion is therefore observed through the busy state below rather than by joining a
        // job.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        StateValue dialog = ComposerHelpers.mutableStateOf("open");
        StateValue photo = ComposerHelpers.mutableStateOf(null);
        StateValue busy = ComposerHelpers.mutableStateOf(Boolean.FALSE);
        StateValue message = ComposerHelpers.mutableStateOf(null);
        StateValue error = ComposerHelpers.mutableStateOf(null);
        PanelContentLambda answer = new PanelContentLambda(scope, dialog, photo, busy, api, message, error);
        // Counted before any remake, so the final assertion checks for exactly one new image
        // whatever the account already holds.
        int before = ((List<?>) call((s, c) -> api.getImages(c))).size();

        // Without a picked photo the dialog closes and nothing is sent.
        answer.invoke("basic", "1:1");
        assertNull(dialog.getValue());
        assertEquals(Boolean.FALSE, busy.getValue());

        // A 40 by 30 solid-green bitmap, encoded as lossless PNG, gives real image bytes that
        // match the declared image/png type.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        photo.setValue(new ImageData("image/png", png.toByteArray()));
        answer.invoke("basic", "1:1");
        // Polls for up to 10 seconds, idling the main looper so that posted state updates land,
        // and stops as soon as busy is false again. If busy is already false at the first check,
        // the loop ends at once and the asserts below decide.
        long deadline = System.currentTimeMillis() + 10_000;
        while (Boolean.TRUE.equals(busy.getValue()) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(Boolean.FALSE, busy.getValue());
        assertNull(error.getValue());
        // The remake is one more of the user's images.
        assertEquals(before + 1, ((List<?>) call((s, c) -> api.getImages(c))).size());
    }
}
