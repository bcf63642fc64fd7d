package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import backend.BackendServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The chat menu (CallScreenContent) in a host view, signed in: "don't remember this chat" turns the
 * chat's memory off on the server, the voice call item opens the call, delete asks first; in a
 * temporary chat only delete is offered.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatMenuTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    private static MutableState<Boolean> flag(boolean value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void memoryOffCallAndDeleteDoWhatTheySay() throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        String phone = "09120000025";
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        ChatSummary chat = (ChatSummary) call((s, c) -> api.createChat(false, c));
        MutableState<Boolean> temporary = flag(false), memoryOff = flag(false), menuOpen = flag(true),
                voiceOffered = flag(true), callShown = flag(false), deleteAsked = flag(false);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        CallScreenContent menu = new CallScreenContent(new CompositionCoroutineScope(), api, chat.id, activity, null, temporary,
                memoryOff, menuOpen, voiceOffered, callShown, deleteAsked);
        // The menu's items in a column, as a dropdown menu lays them out.
        host.setContent(new ComposableContent(22, true, (Function2) (c, changed) -> {
            Composer composer = (Composer) c;
            ComposerHelpers.startLayout(composer, ColumnLayout.measurePolicy(new SpacedArrangement(0.0F, false, new SpacingAlignment(false)),
                    HorizontalAlignment.START, composer, 0), EmptyModifier.INSTANCE);
            menu.g(new pe0() {
            }, composer, 0);
            composer.endNode();
            return kotlin.Unit.INSTANCE;
        }));
        host.layoutTree(400, 600);

        tap(host, "این گفتگو را به خاطر نسپار");
        long deadline = System.currentTimeMillis() + 10_000;
        while (!memoryOff.getValue() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(memoryOff.getValue());
        assertEquals(false, menuOpen.getValue());
        tap(host, "گفتگوی صوتی");
        assertTrue(callShown.getValue());
        tap(host, "حذفِ گفتگو");
        assertTrue(deleteAsked.getValue());

        temporary.setValue(true);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        host.layoutTree(400, 600);
        assertTrue(ChatTest.texts(host.root).contains("حذفِ گفتگو"));
        assertTrue(!ChatTest.texts(host.root).contains("گفتگوی صوتی"));
    }

    /** Runs an API call off the main thread, running the main looper for its callbacks meanwhile. */
    private static Object call(Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block)
            throws Exception {
        java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<>(
                () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block));
        new Thread(task).start();
        while (!task.isDone()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return task.get();
    }

    /** Taps the centre of the node that shows the text, as a finger would, then lets the frame run. */
    private static void tap(ComposeHostView host, String text) {
        LayoutNode target = find(host.root, text);
        int[] at = target.positionInRoot();
        float x = at[0] + target.getWidth() / 2f;
        float y = at[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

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
