/*
 * Runs the chat against the local backend with the backend.national system property set, and
 * checks that a sent message first shows its place in a queue, then its answer. The property is
 * set before the server starts and cleared after it stops. setUp signs in before the test builds
 * MainActivity on the chat tab and sends one message from a new chat.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static unnamed.ChatTest.call;
import static unnamed.ChatTest.tap;
import static unnamed.ChatTest.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat in national-internet mode: a sent message waits in the queue, then its answer comes. */
@RunWith(RobolectricTestRunner.class)
public class ChatQueueTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // System properties are JVM-wide, so this is set before the server starts and cleared in
        // tearDown. Later tests then start their server without it.
        System.setProperty("backend.national", "2");
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(app), null);
        String phone = "09120000025";
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        // Signing in happens here, before the activity is built, on the same application storage
        // the activity uses.
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        System.clearProperty("backend.national");
    }

    @Test
    public void aQueuedMessageShowsItsPlaceThenItsAnswer() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "chat");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(host, "+ گفت‌وگوی تازه"));
        tap(host, "+ گفت‌وگوی تازه");
        assertTrue(waitFor(host, "مدل: پاسخ‌گوی آزمایشی"));
        tap(host, "پیامت را بنویس");
        host.onCreateInputConnection(new EditorInfo()).commitText("سلام", 1);
        tap(host, "ارسال");
        // The queue line is awaited first and the answer second, so the test requires the queue
        // state to be seen before the reply arrives.
        assertTrue(waitFor(host, "در صف: ۱ پیام جلوتر"));
        assertTrue(waitFor(host, "پیامت رسید: «سلام» (1 کلمه). این پاسخ از سرورِ آزمایشیِ محلی است و مدلِ زبانی پشتش نیست. (مدل: پاسخ‌گوی آزمایشی)"));
    }
}
