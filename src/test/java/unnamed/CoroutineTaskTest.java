/*
 * Runs CoroutineTask's jobs under runBlocking against a local backend that is started before and
 * stopped after each test. In the calls that pass an int last, that int picks the job. Label 2
 * moves PendingImages.pending into a draft and switches screens, or toasts the config's
 * unavailable message. Label 4 selects the draft's tool only when the tool list holds it, and
 * label 5 downloads into the cache's update directory. The pointer-input job runs as a handler
 * inside a composed host and reports to a PointerBlock and a PostState.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.runtime.MutableState;
import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * CoroutineTask's jobs: a shared image becomes the Studio draft (label 2), a text handle's pointer
 * input (label 3) tells its observer of presses and drags and toggles the action bar on a tap,
 * and the update
 * prompt's download (label 5) keeps only a file whose SHA-256 matches, from an allowed host, and
 * fails with the message to show otherwise.
 */
@RunWith(RobolectricTestRunner.class)
public class CoroutineTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend.BackendServer.start();
    }

    @After
    public void tearDown() {
        backend.BackendServer.stop();
        // Clears any request a test left pending, so it cannot reach the next test.
        PendingImages.pending.setValue(null);
    }

    private static Object run(CoroutineTask task) throws InterruptedException {
        // Blocks until the task finishes; an exception from the task surfaces here, and its
        // result, such as the downloaded File, is returned.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, task);
    }

    /** The message that the download fails with (the update prompt shows it). */
    private static String failure(CoroutineTask task) throws Exception {
        try {
            run(task);
        } catch (Exception e) {
            // The failure must be an IOException, whose message is what the update prompt shows.
            assertTrue(e instanceof java.io.IOException);
            return e.getMessage();
        }
        // Reached only when the task completes without throwing.
        throw new AssertionError("the download did not fail");
    }

    private static AppConfig config(String json) throws Exception {
        // Parses through the app's own parser, so the kinds and unavailable maps are built as the
        // app builds them.
        return ApiResponseParser.parseAppConfig(new JSONObject(json));
    }

    @Test
    public void sharedImageOpensStudioWithItsDraft() throws Exception {
        ImageData image = new ImageData("image/png", new byte[] {1, 2, 3});
        PendingImages.pending.setValue(new PendingRequest("video", image));
        MutableState config = ComposerHelpers.mutableStateOf(config("{\"kinds\":{\"video\":true}}"));
        MutableState draft = ComposerHelpers.mutableStateOf(null);
        MutableState screen = ComposerHelpers.mutableStateOf(MainScreen.Gallery);

        run(new CoroutineTask(context, config, draft, screen, null, 2));

        PromptDetails taken = (PromptDetails) draft.getValue();
        assertEquals("video", taken.kind);
        // A video request that arrives with an image becomes the image-to-video mode.
        assertEquals("image-to-video", taken.mode);
        // The very same ImageData instance ends up in the draft.
        assertSame(image, taken.image);
        assertEquals(MainScreen.Studio, screen.getValue());
        // The pending request is consumed once it is taken.
        assertNull(PendingImages.pending.getValue());
    }

    @Test
    public void sharedImageForADisabledKindIsDroppedWithTheConfigsReason() throws Exception {
        PendingImages.pending.setValue(new PendingRequest("edit", new ImageData("image/png", new byte[] {1})));
        MutableState config = ComposerHelpers.mutableStateOf(
                config("{\"kinds\":{\"edit\":false},\"unavailable\":{\"edit\":\"ویرایش فعلاً بسته است\"}}"));
        MutableState draft = ComposerHelpers.mutableStateOf(null);
        MutableState screen = ComposerHelpers.mutableStateOf(MainScreen.Gallery);

        run(new CoroutineTask(context, config, draft, screen, null, 2));

        // The toast shows the config's unavailable message for that kind, unchanged.
        assertEquals("ویرایش فعلاً بسته است", ShadowToast.getTextOfLatestToast());
        assertNull(draft.getValue());
        assertEquals(MainScreen.Gallery, screen.getValue());
        // A refused request is still cleared from pending.
        assertNull(PendingImages.pending.getValue());
    }

    @Test
    public void updateIsKeptOnlyWhenItsHashMatches() throws Exception {
        String url = "https://api.example/media/update-build.png";
        byte[] served;
        // Fetches the served bytes separately, to work out the hash the task should accept.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            served = response.body().bytes();
        }
        StringBuilder sha = new StringBuilder();
        // Each byte becomes two lowercase hex digits, giving 64 characters for SHA-256.
        for (byte b : MessageDigest.getInstance("SHA-256").digest(served)) {
            sha.append(String.format("%02x", b));
        }
        List<Float> progress = new ArrayList<>();
        ProgressListener listener = progress::add;

        // "ab" repeated 32 times is a well-formed 64-character hex string that does not match the
        // file, so the download fails and nothing is left in the update directory.
        assertEquals("فایل\u0650 دانلودشده سالم نبود؛ دوباره بزن", failure(new CoroutineTask(url, "ab".repeat(32), context, listener, null, 5)));
        File updateDir = new File(context.getCacheDir(), "update");
        assertEquals(0, updateDir.listFiles().length);

        // The uppercase hash is accepted, so the comparison ignores case.
        File apk = (File) run(new CoroutineTask(url, sha.toString().toUpperCase(), context, listener, null, 5));
        assertEquals(new File(updateDir, "kahkeshan.apk"), apk);
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
        // The last progress report is 1.0, meaning complete.
        assertEquals(1.0f, progress.get(progress.size() - 1), 0f);

        // A host other than the backend's is refused even with the right hash.
        assertEquals("این نسخه از اینجا نصب نمی\u200cشود؛ از صفحه\u200cی دانلود کهکشان بگیرش",
                failure(new CoroutineTask("https://elsewhere.example/app.apk", sha.toString(), context, listener, null, 5)));
    }

    @Test
    public void draftSelectsItsToolOnlyWhenTheToolIsThere() throws Exception {
        PromptDetails draft = new PromptDetails("edit", "", null, null, java.util.Map.of());
        MutableState handled = ComposerHelpers.mutableStateOf(null);
        MutableState selected = ComposerHelpers.mutableStateOf("image");
        List tools = List.of(new ToolDescriptor("image", "تصویر", "", 0, null, 64));

        // The tool list lacks "edit", so the selection stays "image" and handled stays null.
        run(new CoroutineTask(draft, tools, handled, selected, null, 4));
        assertEquals("image", selected.getValue());
        assertNull(handled.getValue());

        List withEdit = List.of(tools.get(0), new ToolDescriptor("edit", "ویرایش", "", 0, null, 64));
        run(new CoroutineTask(draft, withEdit, handled, selected, null, 4));
        assertEquals("edit", selected.getValue());
        // After selecting, handled holds the draft's stamp.
        assertEquals(draft.stamp, handled.getValue());
    }

    @Test
    public void handleReportsPressesAndDragsAndATapTogglesTheBar() {
        List<String> events = new ArrayList<>();
        PointerBlock observer = new PointerBlock() {
            @Override public void onDown(long position) { events.add("down"); }
            @Override public void onUp() { events.add("up"); }
            @Override public void onStart(long position) { events.add("start"); }
            @Override public void update(long delta) { events.add("drag"); }
            @Override public void onStop() { events.add("stop"); }
            @Override public void onCancel() { events.add("cancel"); }
        };
        PostState bar = () -> events.add("bar");
        // coroutineScope runs the task inside the pointer-input scope until the handler is
        // cancelled.
        PointerInputEventHandler handler = (scope, completion) ->
                CoroutineScopeKt.coroutineScope(new CoroutineTask((LayoutScope) scope, observer, bar, null), completion);
        ComposeHostView host = DragGestureTest.compose(PointerInputModifiers.pointerInput(EmptyModifier.INSTANCE, observer, handler));

        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 150f, 50f, 0));
        for (int step = 1; step <= 5; step++) {
            // Five moves of 40 px each (200 px in all) pass the touch slop, so this is a drag
            // rather than a tap.
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + step * 10, MotionEvent.ACTION_MOVE, 150f, 50f + step * 40f, 0));
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 150f, 250f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("down", "start", "drag"), events.subList(0, 3));
        assertTrue(events.containsAll(List.of("stop", "up")));
        // A drag does not toggle the bar.
        assertFalse(events.contains("bar"));

        events.clear();
        // A press and release without movement is a tap.
        host.dispatchTouchEvent(MotionEvent.obtain(now + 300, now + 300, MotionEvent.ACTION_DOWN, 150f, 50f, 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now + 300, now + 350, MotionEvent.ACTION_UP, 150f, 50f, 0));
        shadowOf(Looper.getMainLooper()).idle();
        // Sorted, because only the set of events is checked, not whether "bar" comes before or
        // after "down" and "up".
        assertEquals(List.of("bar", "down", "up"), events.stream().sorted().toList());
    }
}
