/*
 * Tests the chat's computer-task and voice-call tools on a tall 320 by 2000 dp screen under
 * Robolectric. openChat starts BackendServer, signs in by phone and opens MainActivity on the chat
 * screen, keeping the host in a field so that tearDown can dispose its composition before stopping
 * the backend. The file's own waitFor lays the tree out at 320 by 2000 on every poll and throws
 * with the shown texts when time runs out. tap calls waitFor first, so each tap also waits for its
 * target to appear.
 */
package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The chat's tools beside the messages, signed in by phone: tasks for my computer (the
 * device, a task sent, its permission question answered, a running task cancelled) and the live
 * voice call (the options, then the call, which the relay ends).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h2000dp")
public class ChatToolsTest {
    private ComposeHostView host;

    @After
    public void tearDown() {
        // host stays null when openChat failed before the activity was built.
        if (host != null) host.getComposition().dispose();
        BackendServer.stop();
    }

    private void openChat(String phone) throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        ChatTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        ChatTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "chat");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private void waitFor(String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // Laying the tree out on each poll keeps the node positions current, and tap uses
            // those positions.
            host.layoutTree(320, 2000);
            if (AccountTest.find(host.root, text) != null) return;
            Thread.sleep(20);
        }
        // The message lists every shown text, so a failure shows what the screen held.
        throw new AssertionError("the screen did not show " + text + "; it shows: " + ChatTest.texts(host.root));
    }

    private void tap(String text) throws InterruptedException {
        waitFor(text);
        LayoutNode node = AccountTest.find(host.root, text);
        assertNotNull(text, node);
        int[] at = node.positionInRoot();
        float x = at[0] + node.getWidth() / 2f;
        float y = at[1] + node.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The tap's effects are drained before the next step looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aTaskAsksPermissionIsDoneOnceAllowedAndAnotherIsCancelled() throws Exception {
        openChat("09120000061");
        tap("کامپیوتر");
        waitFor("کامپیوترِ خانه");
        waitFor("آماده");
        // The task list loads after the devices; the send waits for it, so that list does not come after the task.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        tap("مثلاً: پوشه‌ی دانلودها را مرتب کن");
        host.onCreateInputConnection(new EditorInfo()).commitText("پوشه‌ی دانلودها را مرتب کن", 1);
        tap("بفرست به کامپیوتر");
        waitFor("روی کامپیوترِ خانه · منتظرِ اجازه‌ی تو");
        tap("اجازه بده");
        waitFor("انجام شد: پوشه‌ی دانلودها را مرتب کن");

        tap("مثلاً: پوشه‌ی دانلودها را مرتب کن");
        host.onCreateInputConnection(new EditorInfo()).commitText("عکس‌ها را پشتیبان بگیر", 1);
        tap("بفرست به کامپیوتر");
        // Cancel is tapped right after the second send, while that task is still running.
        tap("لغو");
        waitFor("روی کامپیوترِ خانه · لغو شد");
    }

    @Test
    public void aVoiceCallStartsAndTheRelayEndsIt() throws Exception {
        // Recording is granted before the activity opens, so starting the call meets no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        openChat("09120000062");
        tap("+ گفت‌وگوی تازه");
        tap("گزینه‌ها");
        tap("گفتگوی صوتی");
        waitFor("امروز ۳۰ دقیقه‌ی دیگر می‌توانی صحبت کنی");
        tap("شروعِ تماس");
        // Nothing on this side ends the call; the end message must come from the relay.
        waitFor("تماس تمام شد");
        tap("بازگشت");
        waitFor("پیامت را بنویس");
    }
}
