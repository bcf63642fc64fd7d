/*
 * Tests the chat composer's mic button from MainActivity on a new chat. With the microphone
 * granted, a tap starts recording. The test writes a 4096-byte file at the VoiceRecorder's
 * recording path, and a second tap stops. The server's written-out words are then appended to the
 * field's text, and the file is removed. Without the grant, the activity's permission request is
 * answered as denied, and a toast explains why the microphone is needed. Each test starts the
 * server in openNewChat, and tearDown stops it.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The chat composer's mic: a recording is written out by the server into the message field. */
@RunWith(RobolectricTestRunner.class)
public class ChatDictationTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Signs in with the phone, opens the Chat tab and starts a new chat, whose composer shows the mic. */
    private MainActivity openNewChat(String phone) throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(app), null);
        ChatTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        ChatTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("open", "chat")).setup().get();
        ComposeHostView host = host(activity);
        assertTrue(ChatTest.waitFor(host, "+ گفت‌وگوی تازه"));
        ChatTest.tap(host, "+ گفت‌وگوی تازه");
        // The mic label is waited for, so both tests start from a composer that shows the mic.
        assertTrue(ChatTest.waitFor(host, "بگو"));
        return activity;
    }

    private static ComposeHostView host(MainActivity activity) {
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void aRecordingIsWrittenIntoTheField() throws Exception {
        // Granted before the chat opens, so the first tap records instead of asking.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ComposeHostView host = host(openNewChat("09120000026"));
        ChatTest.tap(host, "پیامت را بنویس");
        // Text is put in first, so the test can check that the transcription is added after it,
        // not put in its place.
        host.onCreateInputConnection(new EditorInfo()).commitText("سلام", 1);

        ChatTest.tap(host, "بگو");
        assertTrue(ChatTest.waitFor(host, "پایانِ گفتن"));
        // What the microphone would have written while the user spoke.
        Files.write(new VoiceRecorder(app).getRecordingFile().toPath(), new byte[4096]);
        ChatTest.tap(host, "پایانِ گفتن");
        assertTrue(ChatTest.waitFor(host, "بگو"));
        // The written-out words follow what the field held, and the recording is gone.
        assertTrue(ChatTest.texts(host.root).stream().anyMatch(t -> t.startsWith("سلام ") && t.length() > 5));
        assertTrue(!new VoiceRecorder(app).getRecordingFile().exists());
    }

    @Test
    public void aRefusedMicrophoneSaysWhyItIsNeeded() throws Exception {
        MainActivity activity = openNewChat("09120000027");
        ComposeHostView host = host(activity);
        ChatTest.tap(host, "بگو");
        // The system's dialog answers: refused.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        // The button is back on its mic label, so no recording was left running.
        assertTrue(ChatTest.waitFor(host, "بگو"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("اجازه‌ی میکروفون"));
    }
}
