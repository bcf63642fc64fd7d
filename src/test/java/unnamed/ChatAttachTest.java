/*
 * Exercises the chat's attachment sheet through MainActivity opened on the chat tab.
 * openNewChatsSheet starts the server, signs in, opens a new chat and taps the attach button. The
 * sheet then appears in its own host, fetched with AssistantTest.sheet. One test answers the
 * document picker through the activity's shadow with a temporary CSV file, then checks that the
 * chip shows and leaves with the sent message. The other types a sheet link into the sheet and
 * checks that its id shows in the chat.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** The chat's attach button: a picked document uploads, shows as a chip and goes with the next message; a sheet link is attached. */
@RunWith(RobolectricTestRunner.class)
public class ChatAttachTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /**
     * Kept so the picker test can reach the activity's shadow to read and answer the started
     * intent.
     */
    private MainActivity activity;

    /** Signs in as phone, opens a new chat and its attachment sheet: the chat's host. */
    private ComposeHostView openNewChatsSheet(String phone) throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        // This ApiClient signs in on the same application storage that the activity built below is
        // given.
        ChatTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        ChatTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "chat");
        activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The chat list loads asynchronously, so the button is waited for before it is tapped.
        assertTrue(ChatTest.waitFor(host, "+ گفت‌وگوی تازه"));
        ChatTest.tap(host, "+ گفت‌وگوی تازه");
        assertTrue(ChatTest.waitFor(host, "مدل: پاسخ‌گوی آزمایشی"));
        ChatTest.tap(host, "پیوست");
        return host;
    }

    @Test
    public void aPickedDocumentGoesWithTheNextMessage() throws Exception {
        ComposeHostView host = openNewChatsSheet("09120000025");
        ComposeHostView sheet = AssistantTest.sheet();
        assertTrue(AssistantTest.waitFor(sheet, "فایل"));
        AssistantTest.tap(sheet, AssistantTest.node(sheet.root, "فایل"));
        // The picker is answered as the system's would: with the picked document.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.getAction());
        File file = new File(Files.createTempDirectory("pick").toFile(), "report.csv");
        Files.writeString(file.toPath(), "name,count\nrose,3\n");
        // Answers with RESULT_OK and a file Uri, as a picker would. The chip then shows the file's
        // name.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(ChatTest.waitFor(host, "report.csv"));

        ChatTest.tap(host, "پیامت را بنویس");
        // The tap above focuses the field, so the host's input connection writes into it.
        host.onCreateInputConnection(new EditorInfo()).commitText("خلاصه کن", 1);
        ChatTest.tap(host, "ارسال");
        // The answer names report.csv as its attachment, which shows the uploaded file was sent
        // with this message.
        assertTrue(ChatTest.waitFor(host, "پیامت رسید: «خلاصه کن» (2 کلمه). این پاسخ از سرورِ آزمایشیِ محلی است و مدلِ زبانی پشتش نیست."
                + " (مدل: پاسخ‌گوی آزمایشی، پیوست: report.csv)"));
        // The chip went with the message.
        assertTrue(ChatTest.texts(host.root).stream().noneMatch(t -> t.equals("report.csv")));
    }

    @Test
    public void aSheetLinkIsAttachedFromTheSheet() throws Exception {
        ComposeHostView host = openNewChatsSheet("09120000026");
        ComposeHostView sheet = AssistantTest.sheet();
        assertTrue(AssistantTest.waitFor(sheet, "پیوندِ گوگل‌شیت"));
        AssistantTest.tap(sheet, AssistantTest.node(sheet.root, "پیوندِ گوگل‌شیت"));
        // The sheet is a separate ComposeHostView, so the link is typed through the sheet's own
        // input connection, not the chat host's.
        sheet.onCreateInputConnection(new EditorInfo()).commitText("https://docs.google.com/spreadsheets/d/sales2026/edit", 1);
        AssistantTest.tap(sheet, AssistantTest.node(sheet.root, "افزودن"));
        // Passes when the id part of the link shows in the chat.
        assertTrue(ChatTest.waitFor(host, "sales2026"));
    }
}
