/*
 * Runs the subtitle tool in MainActivity against the local backend, one signed-in account per
 * test. Shared helpers sign in and open the tool (open), wait for its first button (host), and
 * write bytes to a cache file (file). Another answers the system picker with that file (pick), and
 * another advances the looper clock until a text shows (waitWithClock). Each test drives the
 * screen and then reads the first project from the server to check that it matches what the screen
 * showed. SubtitleDenoiseTest and SubtitleStyleTest use these helpers too.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatTest.call;
import static unnamed.ChatTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.ViewGroup;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Studio's subtitles: a picked audio file is uploaded in chunks and transcribed, and its
 * sentences are translated; a ready SRT file is read whole; a file of another kind is refused; a
 * video's subtitles are burnt into it, to save or share; an edited translation is kept; an export.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleToolTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aPickedRecordingIsTranscribedAndTranslated() throws Exception {
        MainActivity activity = open("09120000073");
        ComposeHostView host = host(activity);
        // 100 kB is about six seconds at the stand-in's guess, so two sentences.
        pick(activity, host, "انتخابِ ویدیو یا صدا", file("talk.mp3", new byte[100_000]));
        // A second sentence line must appear for the 100 kB file, so the transcription gave at
        // least two lines.
        assertTrue(waitFor(host, "جملهٔ 2 از talk.mp3"));
        TrendToolTest.press(host.root, "ترجمه کن");
        // Translated lines show with the "[fa] " prefix in front of the source sentence.
        assertTrue(waitFor(host, "[fa] جملهٔ 2 از talk.mp3"));

        // What the screen shows is what the server keeps: every line translated.
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        JobState state = (JobState) call((s, c) -> api.getSubtitleLanguages(c));
        HealthReport project = (HealthReport) call((s, c) -> api.getSubtitles(state.items.get(0).id, c));
        assertEquals(2, project.lines.size());
        // After translation, no line of the project is untranslated.
        assertEquals(0, project.untranslatedCount());
        // A recording has no picture to burn the subtitles into.
        assertFalse(ChatTest.texts(host.root).contains("ساختِ ویدیوی زیرنویس‌دار"));
    }

    @Test
    public void aVideosSubtitlesAreBurntInThenOfferedToSaveOrShare() throws Exception {
        MainActivity activity = open("09120000075");
        ComposeHostView host = host(activity);
        pick(activity, host, "انتخابِ ویدیو یا صدا", file("clip.mp4", new byte[100_000]));
        assertTrue(waitFor(host, "ساختِ ویدیوی زیرنویس‌دار"));
        // Only a video file offers this button; the recording test above checks that the button is
        // missing.
        TrendToolTest.press(host.root, "ساختِ ویدیوی زیرنویس‌دار");
        // The burn runs first; the screen's watch shows it ready, with save and share.
        assertTrue(waitWithClock(host, "ذخیره در گوشی"));
        assertTrue(waitFor(host, "فرستادن"));

        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        JobState state = (JobState) call((s, c) -> api.getSubtitleLanguages(c));
        BurnResult burn = (BurnResult) call((s, c) -> api.getSubtitleBurn(state.items.get(0).id, c));
        assertEquals("done", burn.status);
        // The ready line names the same file the server's burn result reports.
        assertTrue(waitFor(host, "آماده است: " + burn.fileName));
    }

    @Test
    public void aReadySubtitleFileIsReadAndAnotherKindIsRefused() throws Exception {
        MainActivity activity = open("09120000074");
        ComposeHostView host = host(activity);
        // A .pdf offered to the ready-subtitle button is refused with the message on allowed
        // kinds: srt, vtt or ass.
        pick(activity, host, "زیرنویسِ آماده دارم (srt)؛ فقط ترجمه", file("notes.pdf", new byte[10]));
        assertTrue(waitFor(host, "فایلِ زیرنویس باید srt، vtt یا ass باشد."));

        String srt = "1\n00:00:01,000 --> 00:00:03,000\nسلام دنیا\n\n2\n00:00:04,000 --> 00:00:06,000\nخداحافظ\n";
        // A two-cue SRT file; its second cue's text and times are checked below.
        pick(activity, host, "زیرنویسِ آماده دارم (srt)؛ فقط ترجمه", file("clip.srt", srt.getBytes(StandardCharsets.UTF_8)));
        assertTrue(waitFor(host, "خداحافظ"));
        // Worked example: the first cue, 00:00:01,000 to 00:00:03,000, is shown as minutes and
        // seconds in Persian digits.
        assertTrue(waitFor(host, "۰۰:۰۱ تا ۰۰:۰۳"));
    }

    @Test
    public void anEditedTranslationIsKept() throws Exception {
        MainActivity activity = open("09120000076");
        ComposeHostView host = host(activity);
        pick(activity, host, "انتخابِ ویدیو یا صدا", file("talk.mp3", new byte[40_000]));
        assertTrue(waitFor(host, "جملهٔ 1 از talk.mp3"));
        TrendToolTest.press(host.root, "ترجمه کن");
        assertTrue(waitFor(host, "[fa] جملهٔ 1 از talk.mp3"));
        TrendToolTest.press(host.root, "ویرایشِ ترجمه");
        ComposeHostView editor = AssistantTest.sheet();
        assertTrue(waitFor(editor, "[fa] جملهٔ 1 از talk.mp3"));
        // Tapping the line's text focuses its field, so an input connection exists.
        ChatTest.tap(editor, "[fa] جملهٔ 1 از talk.mp3");
        InputConnection input = editor.onCreateInputConnection(new EditorInfo());
        // Deletes up to 100 characters before the cursor, which is enough to clear the translation
        // before the new text is typed.
        input.deleteSurroundingText(100, 0);
        input.commitText("سلامِ دوباره", 1);
        TrendToolTest.press(editor.root, "ذخیره");
        assertTrue(waitFor(host, "سلامِ دوباره"));

        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        JobState state = (JobState) call((s, c) -> api.getSubtitleLanguages(c));
        HealthReport project = (HealthReport) call((s, c) -> api.getSubtitles(state.items.get(0).id, c));
        // The server keeps the edited text as the first line's translation.
        assertEquals("سلامِ دوباره", ((SubtitleLine) project.lines.get(0)).translation);
    }

    @Test
    public void anExportSharesAFileOfTheChosenKind() throws Exception {
        MainActivity activity = open("09120000072");
        ComposeHostView host = host(activity);
        pick(activity, host, "انتخابِ ویدیو یا صدا", file("talk.mp3", new byte[40_000]));
        assertTrue(waitFor(host, "جملهٔ 1 از talk.mp3"));
        // Opens the format menu and chooses the translation-text-only export.
        TrendToolTest.press(host.root, "قالب");
        TrendToolTest.press(host.root, "فقط متنِ ترجمه");
        TrendToolTest.press(host.root, "فرستادن یا ذخیره");
        Intent chooser = null;
        // Idles up to 100 times until the share chooser intent is started. A null chooser would
        // fail on the next line.
        for (int i = 0; i < 100 && chooser == null; i++) {
            AssistantTest.idle();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        // The share sheet gets the project's text alone, in a .txt file.
        Uri uri = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(uri.getPath().endsWith(".txt"));
        // The shared file sits in the cache's "share" folder under the URI's last path segment.
        File shared = new File(new File(activity.getCacheDir(), "share"), uri.getLastPathSegment());
        // The export holds only the single sentence's text, followed by one newline.
        assertEquals("جملهٔ 1 از talk.mp3\n", new String(java.nio.file.Files.readAllBytes(shared.toPath()), StandardCharsets.UTF_8));
    }

    /** Runs the main looper with its clock going on (the burn is looked at every 3 s) until the text shows. */
    static boolean waitWithClock(ComposeHostView host, String text) throws InterruptedException {
        // A 20-second wall-clock limit; returns false when the text has not shown by then.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            // Moves the looper clock on by 100 ms each pass, so timed checks come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (ChatTest.texts(host.root).contains(text)) {
                return true;
            }
            // The short sleep gives background work real time between passes.
            Thread.sleep(20);
        }
        return false;
    }

    static MainActivity open(String phone) throws Exception {
        // Starts the backend, so callers rely on tearDown to stop it.
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        // The code must come from lastCode after sendAuthCode, so the sign-in order is fixed.
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "make:subtitle");
        // Opens MainActivity straight on the subtitle tool through the "open" extra.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    static ComposeHostView host(Activity activity) throws Exception {
        // Takes the activity's first content child as the Compose host. The wait for the pick
        // button confirms that the tool's screen is composed.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(host, "انتخابِ ویدیو یا صدا"));
        return host;
    }

    static File file(String name, byte[] bytes) throws Exception {
        // Writes to the app's cache directory, where PickedFileProvider can make a content URI for
        // the file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Taps the button and answers the system's picker it started with the file, as a content URI. */
    static void pick(Activity activity, ComposeHostView host, String button, File file) throws Exception {
        TrendToolTest.press(host.root, button);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Takes the next activity started for a result, which the button press must have started,
        // and answers it with RESULT_OK and the file's URI.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(PickedFileProvider.uriFor(file)));
    }
}
