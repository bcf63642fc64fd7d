/*
 * Drives the app's assistant sheet under Robolectric against a local BackendServer that runs for
 * each test. Each test builds MainActivity, finds compose LayoutNodes by their text, click label
 * or icon description, taps their centres, and then checks both the screen text and the server's
 * state through a separate ApiClient. The waiting helpers share one pacing scheme: idle() advances
 * the main looper 50 ms and then sleeps 20 ms of real time, and they loop on it until a 20-second
 * wall-clock deadline. call() runs a suspending client call on its own thread while it pumps the
 * main looper, so that work posted back to the main thread can finish.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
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
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The help assistant's sheet over the app's screens: ask and rate, ask by voice, an answer's step, a ticket from an answer, memory, a problem report. */
@RunWith(RobolectricTestRunner.class)
public class AssistantTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Frames come at a display's pace, so the sheet's running light does not fill the looper.
        ShadowChoreographer.setFrameDelay(java.time.Duration.ofMillis(16));
        // Started before any activity is built, so the app's first requests in a test find the
        // server running.
        BackendServer.start();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aGuestAsksSeesTheAnswerAndRatesIt() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The content view's first child is cast to ComposeHostView, so the cast fails if the
        // activity puts any other view there first.
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        tap(main, node(main.root, "باز کردنِ دستیار هوشمند"));

        ComposeHostView sheet = sheet();
        assertTrue(waitFor(sheet, "چطور عکس بسازم؟"));
        tap(sheet, node(sheet.root, "چطور عکس بسازم؟"));
        // The answer card asks for a rating under the answer; a guest sees the questions left today.
        assertTrue(waitFor(sheet, "به کارت آمد؟"));
        assertTrue(ChatTest.texts(sheet.root).stream().anyMatch(t -> t.contains("سؤالِ دیگر می‌توانی بپرسی")));

        tap(sheet, node(sheet.root, "جوابِ خوبی بود"));
        // A separate client over the app's storage queries the server directly, so the check does
        // not depend on what the sheet shows.
        ApiClient api = new ApiClient(new AppStorage(app), null);
        // The rating reaches the server after the tap, so the last message's reply rating is
        // polled until it is non-null or 20 s pass; idle() between polls lets the sheet's pending
        // request run.
        long deadline = System.currentTimeMillis() + 20_000;
        Integer rating = null;
        while (rating == null && System.currentTimeMillis() < deadline) {
            List<ChatMessage> messages = (List<ChatMessage>) call((s, c) -> api.getConversationMessages(c));
            rating = messages.get(messages.size() - 1).reply.rating;
            idle();
        }
        assertEquals(Integer.valueOf(1), rating);

        // A new conversation empties the sheet; the questions left today still show.
        tap(sheet, node(sheet.root, "گفتگوی تازه"));
        // At most 40 rounds, which is 2 s of looper time at 50 ms each; the assertFalse below then
        // decides the outcome.
        for (int i = 0; i < 40 && ChatTest.texts(sheet.root).contains("به کارت آمد؟"); i++) idle();
        assertFalse(ChatTest.texts(sheet.root).contains("به کارت آمد؟"));
        assertTrue(ChatTest.texts(sheet.root).stream().anyMatch(t -> t.contains("سؤالِ دیگر می‌توانی بپرسی")));
    }

    @Test
    public void aSpokenQuestionIsWrittenOutAndAsked() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        tap(main, node(main.root, "باز کردنِ دستیار هوشمند"));
        ComposeHostView sheet = sheet();
        assertTrue(waitFor(sheet, "چطور عکس بسازم؟"));
        tap(sheet, node(sheet.root, "بگو به‌جای نوشتن"));
        // The system's dialog answers: allowed; the answer starts the recording.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // Granting in the shadow as well makes later permission checks agree with the grant passed
        // to onRequestPermissionsResult.
        shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        assertTrue(waitFor(sheet, "دارم می‌شنوم…"));
        // What the microphone would have written while the user spoke.
        java.nio.file.Files.write(new java.io.File(app.getCacheDir(), "voice/question.m4a").toPath(), new byte[4096]);
        // Back while recording ends the recording and sends it to be written out.
        sheet.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        sheet.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        // The written-out words fill the field, and the send button in place of the mic turns on
        // (it shows, off, while the words are being written out).
        long deadline = System.currentTimeMillis() + 20_000;
        // Presence alone is not enough, because the button shows while disabled; canTap waits for
        // it to be enabled. If that never happens, the tap still runs after 20 s and the waitFor
        // below fails.
        while (!canTap(node(sheet.root, "بفرست")) && System.currentTimeMillis() < deadline) {
            idle();
        }
        tap(sheet, node(sheet.root, "بفرست"));
        assertTrue(waitFor(sheet, "به کارت آمد؟"));
        ApiClient api = new ApiClient(new AppStorage(app), null);
        List<ChatMessage> messages = (List<ChatMessage>) call((s, c) -> api.getConversationMessages(c));
        // The first message of the conversation has to be the user's, with transcribed text that
        // is not empty.
        assertTrue(messages.get(0).isUser && !messages.get(0).text.isEmpty());
    }

    @Test
    public void anAnswersGoStepOpensTheStudioOnItsTool() throws Exception {
        ApiClient api = signIn();
        // Starting on the gallery means that finding Studio's image-making panel afterwards shows
        // the step navigated the app.
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "gallery");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        tap(main, node(main.root, "باز کردنِ دستیار هوشمند"));
        ComposeHostView sheet = sheet();
        assertTrue(waitFor(sheet, "چطور عکس بسازم؟"));
        tap(sheet, node(sheet.root, "چطور عکس بسازم؟"));
        assertTrue(waitFor(sheet, "برو و انجامش بده"));
        tap(sheet, node(sheet.root, "برو به ساختِ عکس"));
        // The sheet closes, and Studio's panel shows the draft's tool with the draft's prompt.
        assertTrue(waitFor(main, "ساخت تصویر"));
        // None of the dialogs ever shown is still showing, so the sheet is closed rather than
        // merely covered.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        List<ChatMessage> messages = (List<ChatMessage>) call((s, c) -> api.getConversationMessages(c));
        // The expected prompt is read from the server's copy of the last reply's first step, so
        // the draft text is not written into the test; get(0) throws if the reply has no steps.
        assertTrue(waitFor(main, messages.get(messages.size() - 1).reply.steps.get(0).target.draftPrompt));
    }

    @Test
    public void anAnswersTicketDraftBecomesATicket() throws Exception {
        ApiClient api = signIn();
        ComposeHostView sheet = openSheet();
        tap(sheet, node(sheet.root, "سؤالت را بپرس…"));
        // Tapping the placeholder gave the field focus; the text is committed through its
        // InputConnection the way a keyboard would, with the cursor after the text, and idle()
        // lets the field's state update before sending.
        sheet.getRootView().findFocus().onCreateInputConnection(new EditorInfo()).commitText("چرا برنامه کند است؟", 1);
        idle();
        tap(sheet, node(sheet.root, "بفرست"));
        assertTrue(waitFor(sheet, "ساختِ تیکت با همین گفتگو"));
        tap(sheet, node(sheet.root, "ساختِ تیکت با همین گفتگو"));

        // The ticket's sheet opens over the assistant's once the draft is back from the server.
        ComposeHostView ticket = sheet();
        // Until the ticket dialog appears, sheet() still returns the assistant's host, so it is
        // fetched again until the send button shows up; each sheet() call idles on its own.
        long deadline = System.currentTimeMillis() + 20_000;
        while (node(ticket.root, "فرستادنِ تیکت") == null && System.currentTimeMillis() < deadline) {
            ticket = sheet();
        }
        tap(ticket, node(ticket.root, "فرستادنِ تیکت"));
        assertTrue(waitFor(ticket, "تیکتت ساخته شد"));
        // The first item of the returned pair is the ticket list; the subject has to equal the
        // question that was typed into the assistant.
        List<ColumnHelper> tickets = ((kotlin.Pair<List<ColumnHelper>, ?>) call((s, c) -> api.getSupportTickets(c))).getFirst();
        assertEquals("چرا برنامه کند است؟", tickets.get(0).subject);
    }

    @Test
    public void theMemoryListShowsAndClears() throws Exception {
        ApiClient api = signIn();
        // The note is saved through the client before the sheet opens, so the memory list has one
        // entry to show and then clear.
        call((s, c) -> api.saveMemory("چای دوست دارم", c));
        ComposeHostView sheet = openSheet();
        tap(sheet, node(sheet.root, "کارهای بیشتر"));
        // The overflow menu is a dialog of its own, so sheet() now returns the menu's host; the
        // memory list is then awaited on the assistant sheet's host.
        ComposeHostView menu = sheet();
        tap(menu, node(menu.root, "دستیار از تو چه یادش هست؟"));
        assertTrue(waitFor(sheet, "• چای دوست دارم"));
        tap(sheet, node(sheet.root, "همه را پاک کن"));
        // Clearing takes two taps: the first only turns the button into a confirmation, and the
        // second clears.
        assertTrue(waitFor(sheet, "مطمئنی؟ دوباره بزن تا پاک شود"));
        tap(sheet, node(sheet.root, "مطمئنی؟ دوباره بزن تا پاک شود"));
        assertTrue(waitFor(sheet, "پاک شد. از این به بعد از نو یاد می‌گیرد."));
        assertTrue(((List<?>) call((s, c) -> api.getMemoryNotes(c))).isEmpty());
    }

    @Test
    public void aReportWithItsScreenshotIsSentAndAnswered() throws Exception {
        ApiClient api = signIn();
        ComposeHostView sheet = openSheet();
        tap(sheet, node(sheet.root, "کارهای بیشتر"));
        ComposeHostView menu = sheet();
        tap(menu, node(menu.root, "گزارشِ مشکل"));
        assertTrue(waitFor(sheet, "برداشتنِ عکس"));
        // Focusing the field first gives findFocus() a view to commit text to later; the drag then
        // brings the send button inside the window, because tap() dispatches at the node's
        // computed position.
        tap(sheet, field(sheet.root));
        drag(sheet);
        // An empty report is not sent: the sheet says what to write.
        tap(sheet, node(sheet.root, "فرستادنِ گزارش"));
        assertTrue(waitFor(sheet, "بنویس چه مشکلی پیش آمد."));
        sheet.getRootView().findFocus().onCreateInputConnection(new EditorInfo()).commitText("دکمه کار نمی‌کند", 1);
        tap(sheet, node(sheet.root, "فرستادنِ گزارش"));
        assertTrue(waitFor(sheet, "گزارشت رسید"));
        List<ColumnHelper> tickets = ((kotlin.Pair<List<ColumnHelper>, ?>) call((s, c) -> api.getSupportTickets(c))).getFirst();
        // The second item of the pair holds the ticket's messages; the first message has to start
        // with the report's text and carry an attachment, which is the screenshot.
        List<TicketMessage> messages = ((kotlin.Pair<?, List<TicketMessage>>) call((s, c) -> api.getSupportArticle(tickets.get(0).id, c))).getSecond();
        assertTrue(messages.get(0).text.startsWith("دکمه کار نمی‌کند") && messages.get(0).attachment);
    }

    /** Signs in as the login screen does (the stand-in's code for the number); the app's client. */
    private ApiClient signIn() throws Exception {
        ApiClient api = new ApiClient(new AppStorage(app), null);
        // The code is requested and then verified with the one BackendServer recorded for the
        // number, so the verify call has to come after the send call.
        call((s, c) -> api.sendAuthCode("09120000001", null, null, false, c));
        call((s, c) -> api.verifyCode("09120000001", BackendServer.lastCode("09120000001"), null, c));
        return api;
    }

    /** Starts the app and opens the assistant's sheet from its button. */
    private ComposeHostView openSheet() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        tap(main, node(main.root, "باز کردنِ دستیار هوشمند"));
        return sheet();
    }

    /** Drags the sheet's body up, as a user scrolls to what lies under the window's edge. */
    static void drag(ComposeHostView host) throws InterruptedException {
        // The drag runs down at 80% of the height, then five moves of 10% each at 20 ms steps,
        // then up at 30%, where the last move ended: a steady upward drag of half the height.
        float mid = host.getWidth() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, mid, host.getHeight() * 0.8f, 0));
        for (int k = 1; k <= 5; k++) {
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * k, MotionEvent.ACTION_MOVE, mid, host.getHeight() * (0.8f - 0.1f * k), 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, mid, host.getHeight() * 0.3f, 0));
        idle();
    }

    /** The first unlabelled clickable (a text field) under the node. */
    static LayoutNode field(LayoutNode node) {
        // foldIn ORs over the modifier chain, so any clickable element with a null label marks the
        // node; the node is checked before its children, so the first such node in pre-order is
        // returned.
        if (node.modifier.foldIn(false, (found, e) -> found || e instanceof ClickableElement && ((ClickableElement) e).label == null)) {
            return node;
        }
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The sheet's window: the latest dialog that still shows, its compose host. */
    static ComposeHostView sheet() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Only the most recently shown dialog is considered; if it has been dismissed, the
            // loop keeps idling instead of falling back to an earlier one, and it throws
            // AssertionError after 20 s.
            Dialog dialog = shown.isEmpty() ? null : shown.get(shown.size() - 1);
            if (dialog != null && dialog.isShowing()) {
                // The decor view is searched depth-first, and the first ComposeHostView found is
                // the sheet's host.
                View host = find(dialog.getWindow().getDecorView());
                if (host != null) {
                    return (ComposeHostView) host;
                }
            }
        }
        throw new AssertionError("the sheet did not open");
    }

    private static View find(View view) {
        if (view instanceof ComposeHostView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void idle() throws InterruptedException {
        // idleFor runs the main-thread tasks that fall due within 50 ms of the virtual clock; the
        // real sleep gives other threads, such as network calls, time to post their results.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        Thread.sleep(20);
    }

    static boolean waitFor(ComposeHostView host, String text) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            // The match is on a prefix, so texts that carry extra words after the expected phrase
            // still count.
            if (ChatTest.texts(host.root).stream().anyMatch(t -> t.startsWith(text))) {
                return true;
            }
        }
        return false;
    }

    /** Whether the icon's button takes a tap. */
    static boolean canTap(LayoutNode icon) {
        // The icon node has no click of its own; its parent carries the clickable element and its
        // enabled flag. Throws NullPointerException if the icon has no parent.
        return icon != null && icon.getParent().modifier.foldIn(false, (on, element) -> on
                || element instanceof ClickableElement && ((ClickableElement) element).enabled);
    }

    /** The last node that shows the text or names its click by it. */
    static LayoutNode node(LayoutNode node, String text) {
        // Children are searched before the node itself, so the deepest match is returned rather
        // than a container whose label matches too.
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = node(child, text);
            if (found != null) {
                return found;
            }
        }
        boolean shows = node.modifier.foldIn(false, (found, element) -> found
                || element instanceof TextElement && text.equals(((TextElement) element).text)
                || element instanceof ClickableElement && text.equals(((ClickableElement) element).label)
                || element instanceof IconComponents.VectorElement && text.equals(((IconComponents.VectorElement) element).description));
        return shows ? node : null;
    }

    static void tap(ComposeHostView host, LayoutNode target) {
        assertNotNull(target);
        // The node's centre in root coordinates is used directly as the touch position, which
        // assumes the host's origin is the root's origin.
        int[] at = target.positionInRoot();
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // The down and up events share one position, 50 ms apart with no move, so the tap is not
        // read as a drag.
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    static Object call(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws Exception {
        java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        new Thread(task).start();
        // The looper is drained for as long as the task runs; this loop has no deadline, so a call
        // that never returns stops the test.
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // get() returns the call's result or rethrows its failure wrapped in an
        // ExecutionException.
        return task.get();
    }
}
