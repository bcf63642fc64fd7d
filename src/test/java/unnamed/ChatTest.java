/*
 * Tests the Chat tab (opening a chat, sending, streaming, stopping, model and mode choices, the
 * chat menu), and holds the static helpers the other screen tests reuse. call runs one suspending
 * ApiClient call on a worker thread while the test thread keeps draining the main looper, so
 * callbacks the call posts there still run. waitFor polls the looper and the LayoutNode tree until
 * a text shows, texts flattens the tree's TextElement texts, and tap finds a node by its text and
 * sends a down and an up at its centre. Each test starts BackendServer, signs in through
 * sendAuthCode then verifyCode, and opens MainActivity on the chat screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The Chat tab, signed in through the API client as the login screen would: the chat list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        api = new ApiClient(new AppStorage(app), null);
        String phone = "09120000024";
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void theListShowsMyChatsOpensOneAndStartsANewOne() throws Exception {
        ChatSummary trip = (ChatSummary) call((s, c) -> api.createChat(false, c));
        call((s, c) -> api.renameChat(trip.id, "سفر به شیراز", c));
        // The two callbacks for the streamed text and the message id do nothing; only the server's
        // stored reply matters here.
        call((s, c) -> api.sendChatMessage(trip.id, "سلام", (kotlin.jvm.functions.Function1<String, kotlin.Unit>) text -> kotlin.Unit.INSTANCE, id -> kotlin.Unit.INSTANCE, c));

        ComposeHostView host = start();
        assertTrue(waitFor(host, "سفر به شیراز"));
        tap(host, "سفر به شیراز");
        assertTrue(waitFor(host, "سلام"));
        // The match is only on the reply's start because the reply text goes on after the quoted
        // message.
        assertTrue(texts(host.root).stream().anyMatch(t -> t.startsWith("پیامت رسید: «سلام»")));

        tap(host, "گفت‌وگوها");
        assertTrue(waitFor(host, "+ گفت‌وگوی تازه"));
        tap(host, "+ گفت‌وگوی تازه");
        assertTrue(waitFor(host, "گفت‌وگوی تازه"));
        // Two chats: the renamed one and the one the new-chat button made.
        ChatListPage page = (ChatListPage) call((s, c) -> api.listChats("", 1, null, c));
        assertEquals(2, page.chats.size());
    }

    @Test
    public void aTypedMessageGetsTheStreamedAnswerUnderIt() throws Exception {
        ComposeHostView host = start();
        assertTrue(waitFor(host, "+ گفت‌وگوی تازه"));
        tap(host, "+ گفت‌وگوی تازه");
        assertTrue(waitFor(host, "مدل: پاسخ‌گوی آزمایشی"));
        // A blank field sends nothing: the screen stays as it was.
        List<String> before = texts(host.root);
        tap(host, "ارسال");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before, texts(host.root));

        tap(host, "پیامت را بنویس");
        host.onCreateInputConnection(new EditorInfo()).commitText("یک شعر کوتاه بگو", 1);
        tap(host, "ارسال");
        assertTrue(waitFor(host, "یک شعر کوتاه بگو"));
        // The expected reply quotes the message and gives the count 4, the number of
        // space-separated words typed.
        assertTrue(waitFor(host, "پیامت رسید: «یک شعر کوتاه بگو» (4 کلمه). این پاسخ از سرورِ آزمایشیِ محلی است و مدلِ زبانی پشتش نیست. (مدل: پاسخ‌گوی آزمایشی)"));
        // The send label shows again once the streamed answer has ended.
        assertTrue(waitFor(host, "ارسال"));
    }

    @Test
    public void theChosenModelAndModesGoWithTheNextMessage() throws Exception {
        ComposeHostView host = start();
        assertTrue(waitFor(host, "+ گفت‌وگوی تازه"));
        tap(host, "+ گفت‌وگوی تازه");
        assertTrue(waitFor(host, "مدل: پاسخ‌گوی آزمایشی"));
        tap(host, "مدل: پاسخ‌گوی آزمایشی");
        // The model menu opens as a sheet in its own window, so AssistantTest's helpers search
        // that sheet's host instead of the chat host.
        ComposeHostView menu = AssistantTest.sheet();
        assertTrue(AssistantTest.waitFor(menu, "✓ پاسخ‌گوی آزمایشی"));
        AssistantTest.tap(menu, AssistantTest.node(menu.root, "پاسخ‌گوی متفکر"));
        assertTrue(waitFor(host, "مدل: پاسخ‌گوی متفکر"));
        // The pick is kept for the next chats.
        assertEquals("thinker", api.storage.prefs.getString("model", null));

        tap(host, "حالتِ پاسخ");
        ComposeHostView modes = AssistantTest.sheet();
        assertTrue(AssistantTest.waitFor(modes, "حالت سریع"));
        AssistantTest.tap(modes, AssistantTest.node(modes.root, "قدرت فکر: خاموش"));
        assertTrue(AssistantTest.waitFor(modes, "زیاد"));
        AssistantTest.tap(modes, AssistantTest.node(modes.root, "زیاد"));
        assertTrue(AssistantTest.waitFor(modes, "قدرت فکر: زیاد"));
        AssistantTest.tap(modes, AssistantTest.node(modes.root, "جستجوی وب"));
        // The last toggle's result is drained first, then a back press closes the sheet so that
        // the chat host takes the next taps.
        AssistantTest.idle();
        ShadowDialog.getLatestDialog().onBackPressed();

        tap(host, "پیامت را بنویس");
        host.onCreateInputConnection(new EditorInfo()).commitText("سلام", 1);
        tap(host, "ارسال");
        // The expected reply names the model picked, web search and the thought level as "high",
        // so all three choices reached the server with the message.
        assertTrue(waitFor(host, "پیامت رسید: «سلام» (1 کلمه). این پاسخ از سرورِ آزمایشیِ محلی است و مدلِ زبانی پشتش نیست."
                + " (مدل: پاسخ‌گوی متفکر، جستجوی وب، قدرت فکر: high)"));
    }

    @Test
    public void stopEndsTheReplyWithWhatCameSoFar() throws Exception {
        ComposeHostView host = start();
        assertTrue(waitFor(host, "+ گفت‌وگوی تازه"));
        tap(host, "+ گفت‌وگوی تازه");
        // The send waits for the chat's model line, as a user's would (ChatReplyTest's new chat).
        assertTrue(waitFor(host, "مدل: پاسخ‌گوی آزمایشی"));
        tap(host, "پیامت را بنویس");
        host.onCreateInputConnection(new EditorInfo()).commitText("سلام", 1);
        tap(host, "ارسال");
        // Polls in 100 ms clock steps until some text starts like the answer does, then stops at
        // once.
        long deadline = System.currentTimeMillis() + 20_000;
        // The answer shows as it streams (at most one update a 100 ms of the clock): stop it at
        // its first words.
        while (texts(host.root).stream().noneMatch(t -> t.startsWith("پیامت ") && !t.equals("پیامت را بنویس")) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(5);
        }
        tap(host, "توقف");
        assertTrue(waitFor(host, "ارسال"));
        // What came so far may be only the answer's first word.
        String answer = texts(host.root).stream().filter(t -> t.startsWith("پیامت ") && !t.equals("پیامت را بنویس")).findFirst().get();
        // The kept answer must be shorter than the full reply, which shows the stream was cut off.
        assertTrue(answer, answer.length() < "پیامت رسید: «سلام» (1 کلمه). این پاسخ از سرورِ آزمایشیِ محلی است و مدلِ زبانی پشتش نیست.".length());
    }

    @Test
    public void theMenuTurnsMemoryOffAndDeletesTheChat() throws Exception {
        ComposeHostView host = start();
        assertTrue(waitFor(host, "+ گفت‌وگوی تازه"));
        tap(host, "+ گفت‌وگوی تازه");
        assertTrue(waitFor(host, "گزینه‌ها"));
        tap(host, "گزینه‌ها");
        assertTrue(waitFor(host, "این گفتگو را به خاطر نسپار"));
        tap(host, "این گفتگو را به خاطر نسپار");
        // The server's answer closes the menu; opened again, it shows memory off for this chat.
        assertTrue(waitFor(host, "پیامت را بنویس"));
        // Waits up to 10 s for the menu item to leave the screen, meaning the menu closed after
        // the server replied, before opening it again.
        long deadline = System.currentTimeMillis() + 10_000;
        while (texts(host.root).contains("این گفتگو را به خاطر نسپار") && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(5);
        }
        tap(host, "گزینه‌ها");
        assertTrue(waitFor(host, "روشن: حافظه این‌جا خوانده نمی‌شود"));

        tap(host, "حذفِ گفتگو");
        assertTrue(waitFor(host, "این گفتگو پاک شود؟"));
        tap(host, "پاک کن");
        assertTrue(waitFor(host, "هنوز گفتگویی نداری. اولی را همین حالا شروع کن"));
        // No chats are left once the only one is deleted.
        ChatListPage page = (ChatListPage) call((s, c) -> api.listChats("", 1, null, c));
        assertEquals(0, page.chats.size());
    }

    /** Runs an API call off the main thread, running the main looper for its callbacks meanwhile. */
    static Object call(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws Exception {
        // runBlocking blocks the worker thread until the suspending block returns; the test thread
        // must not block the same way, or callbacks posted to the main looper would never run.
        java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        new Thread(task).start();
        // There is no timeout: the loop drains the main looper every 10 ms until the call
        // finishes.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A failure in the block comes back here as the ExecutionException that FutureTask.get
        // throws.
        return task.get();
    }

    /**
     * Opens MainActivity with "open"="chat" and takes the content view's first child as the host;
     * the cast fails if it is anything else.
     */
    private ComposeHostView start() {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "chat");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ComposeHostView) content.getChildAt(0);
    }

    /** Runs the main looper (and the network threads) until a node shows the text. */
    static boolean waitFor(ComposeHostView host, String text) throws InterruptedException {
        // 20 s of polling. The looper is drained before each check so that posted UI work lands,
        // and the sleep gives the network threads time between checks.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (texts(host.root).contains(text)) {
                return true;
            }
            Thread.sleep(20);
        }
        // Returns false instead of throwing, so callers wrap it in assertTrue.
        return false;
    }

    /**
     * Walks the tree in preorder, giving a node's own text before its children's texts.
     */
    static List<String> texts(LayoutNode node) {
        List<String> out = new ArrayList<>();
        // The fold replaces the value at each TextElement, so a modifier with several of them
        // yields the last one's text, and null when it has none.
        String own = node.modifier.foldIn(null, (text, element) -> element instanceof TextElement ? ((TextElement) element).text : text);
        if (own != null) {
            out.add(own);
        }
        for (LayoutNode child : node.getChildren()) {
            out.addAll(texts(child));
        }
        return out;
    }

    /** Taps the centre of the last node that shows the text, as a finger would. */
    static void tap(ComposeHostView host, String text) {
        // find returns null when no node shows the text, and the next line then throws
        // NullPointerException.
        LayoutNode target = find(host.root, text);
        int[] at = target.positionInRoot();
        // For a node at (10, 20) that is 100 by 40, the tap lands at (60.0, 40.0).
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up comes 50 ms after the down at the same point, which makes the pair a tap and not
        // a drag.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Searches children before the node itself, so a matching descendant wins over a matching
     * ancestor, and an earlier sibling's subtree wins over a later one.
     */
    private static LayoutNode find(LayoutNode node, String text) {
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        boolean shows = node.modifier.foldIn(false, (found, element) -> found
                || element instanceof TextElement && text.equals(((TextElement) element).text));
        return shows ? node : null;
    }
}
