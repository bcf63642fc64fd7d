/*
 * Drives the voice screens of MainActivity, chosen by an open extra of make:voice or
 * make:voiceover, and reads their effects back through ApiClient. setUp starts BackendServer and
 * signs api in; the tests then expect the screen and api to see the same voices and voiceovers.
 * tap finds a node by its text, taps it and lets the app settle, and waitFor checks the rendered
 * texts. Typing is done by tapping a field and committing text to the host's input connection.
 * Prices and costs are read from the API, so the expected labels follow whatever the server
 * charges.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/** The Studio's voice tools from the tool panel: cloning a voice, speaking in it (its text written by the server) and the voiceover. */
// A tall window holds each screen whole, so no tap lands under the panel's floating picker button.
@Config(qualifiers = "w320dp-h2000dp")
@RunWith(RobolectricTestRunner.class)
public class VoiceToolTest {
    /**
     * Signed in by setUp before each test; tests seed data through it and read back what the
     * screen did.
     */
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        String phone = "09120000051";
        // ChatTest.call runs a callback-style call and waits for its result. A failure surfaces as
        // an ExecutionException, which the voiceover test relies on.
        ChatTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        // Must follow sendAuthCode: lastCode reads the code the server issued for this phone.
        ChatTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aPickedSampleMakesAVoiceThatIsListedAndDeleted() throws Exception {
        // A new account has no voices, so the empty message shows first.
        MainActivity activity = open("make:voice");
        ComposeHostView host = host(activity);
        assertTrue(AssistantTest.waitFor(host, "هنوز صدایی نساخته‌ای."));
        // The file button must start a GET_CONTENT activity for result, which the shadow records.
        tap(host, "انتخابِ فایل");
        // The picker is answered as the system's would: with the picked recording.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        // 4096 bytes in a fresh temp directory; the file's name is what the sample line shows
        // after the pick.
        File file = new File(Files.createTempDirectory("pick").toFile(), "my-voice.m4a");
        Files.write(file.toPath(), new byte[4096]);
        // The result is sent back with the same intent that was started, so the activity matches
        // it to its own request.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertTrue(AssistantTest.waitFor(host, "نمونه: my-voice.m4a"));
        tap(host, "نامِ صدا");
        // The text is appended to the name field's default, which the expected name shows to be
        // صدای من.
        host.onCreateInputConnection(new EditorInfo()).commitText(" در خانه", 1);
        // The create button's label includes the clone price formatted by NumberFormatter, so the
        // price is read from the API to find the button.
        VoiceCloneInfo info = (VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c));
        tap(host, "ساختِ صدا (" + NumberFormatter.formatAmount(info.clonePrice) + ")");
        assertTrue(AssistantTest.waitFor(host, "صدای من در خانه"));
        // Read again, because the info above was taken before the voice existed.
        info = (VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c));
        assertEquals("صدای من در خانه", info.voices.get(0).name);

        // Deleting the only voice brings back the empty message, and the API then lists none.
        tap(host, "حذف");
        assertTrue(AssistantTest.waitFor(host, "هنوز صدایی نساخته‌ای."));
        info = (VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c));
        assertTrue(info.voices.isEmpty());
    }

    @Test
    public void aTextIsSpokenInMyVoiceAndPlays() throws Exception {
        // Speaking needs a voice, so one is made through the API first.
        ChatTest.call((s, c) -> api.createVoice("صدای من", new VoiceSample("sample.m4a", new byte[4096]), c));
        ComposeHostView host = host(open("make:voice"));
        assertTrue(AssistantTest.waitFor(host, "بخوان با صدایم"));
        tap(host, "متنی که با صدایت خوانده شود");
        host.onCreateInputConnection(new EditorInfo()).commitText("سلام به همه", 1);
        VoiceCloneInfo info = (VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c));
        // The text is 11 chars (4 + 1 + 2 + 1 + 3, spaces included). The cost is 11 × tomanPerChar
        // rounded up: at 25.5 per char, 280.5 shows as 281.
        assertTrue(AssistantTest.waitFor(host, "هزینه: " + NumberFormatter.formatAmount((long) Math.ceil(11 * info.tomanPerChar))));
        tap(host, "بخوان");
        assertTrue(AssistantTest.waitFor(host, "سلام به همه"));
        assertTrue(AssistantTest.waitFor(host, "پخش"));
        info = (VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c));
        // The API's recent list has the spoken text in its first place.
        assertEquals("سلام به همه", info.recent.get(0).text);
    }

    @Test
    public void theWrittenScriptIsPutInTheText() throws Exception {
        ChatTest.call((s, c) -> api.createVoice("صدای من", new VoiceSample("sample.m4a", new byte[4096]), c));
        ComposeHostView host = host(open("make:voice"));
        assertTrue(AssistantTest.waitFor(host, "متن را برایم بنویس"));
        tap(host, "متن را برایم بنویس");
        // The topic field of the script panel is found by its hint text.
        tap(host, "مثلاً: معرفیِ کافه‌ی ما برای اینستاگرام");
        host.onCreateInputConnection(new EditorInfo()).commitText("قهوه‌ی صبح", 1);
        assertTrue(AssistantTest.waitFor(host, "قهوه‌ی صبح"));
        tap(host, "بنویس");
        // The offer names the voice after با صدای, and the voice is called صدای من, hence the
        // doubled words.
        assertTrue(AssistantTest.waitFor(host, "همین را با صدای صدای من بخوان"));
        tap(host, "همین را با صدای صدای من بخوان");
        // The script shows in its card and, once taken, in the text to be spoken.
        List<String> texts = ChatTest.texts(host.root);
        // Counting two, not just one, shows that the script reached the text field as well.
        assertEquals(2, texts.stream().filter(t -> t.contains("«قهوه‌ی صبح»")).count());
    }

    @Test
    public void aVoiceoverShowsItsCostAndReachesItsAudioAnEmptyTextIsRefused() throws Exception {
        ComposeHostView host = host(open("make:voiceover"));
        // The speaker label must show before the options are read and the button is tapped.
        assertTrue(AssistantTest.waitFor(host, "گوینده"));
        VoiceoverOptions options = (VoiceoverOptions) ChatTest.call((s, c) -> api.getVoiceoverOptions(c));
        String model = options.models.get(0).value;
        // voicesByModel is keyed by a model's value; the first model's first voice is used.
        String voice = options.voicesByModel.get(model).get(0).value;

        // An empty text is sent as it is; the server's refusal shows and nothing is made.
        String refusal = null;
        try {
            ChatTest.call((s, c) -> api.createVoiceover(model, voice, options.defaultLanguage, "", null, null, null, c));
        } catch (ExecutionException e) {
            // The server's own message is taken from the exception's cause, so the screen is
            // checked against that message rather than a copy in the test.
            refusal = e.getCause().getMessage();
        }
        // The text field is still empty here, so the tap sends an empty text.
        tap(host, "بخوان");
        assertTrue(AssistantTest.waitFor(host, refusal));
        // Neither the direct call nor the tap made a voiceover.
        assertTrue(((List<?>) ChatTest.call((s, c) -> api.getVoiceovers(c))).isEmpty());

        tap(host, "متنی که گوینده بخواند");
        host.onCreateInputConnection(new EditorInfo()).commitText("به فروشگاهِ ما خوش آمدید", 1);
        // length() counts UTF-16 units; in this text each letter, mark and space is one unit.
        String cost = (String) ChatTest.call((s, c) -> api.getVoiceoverCost("به فروشگاهِ ما خوش آمدید".length(), model, c));
        assertTrue(AssistantTest.waitFor(host, "هزینه: " + cost));
        tap(host, "بخوان");
        assertTrue(AssistantTest.waitFor(host, "صداگذاری‌های من"));
        assertTrue(AssistantTest.waitFor(host, "پخش"));
        List<?> made = (List<?>) ChatTest.call((s, c) -> api.getVoiceovers(c));
        assertEquals(1, made.size());
        // A made voiceover must carry the URL of its audio.
        assertFalse(((NamedItem) made.get(0)).url == null);
    }

    @Test
    public void tryingAVoicePlaysItsSample() throws Exception {
        List<Object> played = new java.util.ArrayList<>();
        // Records every data source a ShadowMediaPlayer is given and reports each as 3000 ms long
        // with no preparation delay.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(3000, 0);
        });
        ComposeHostView host = host(open("make:voiceover"));
        assertTrue(AssistantTest.waitFor(host, "امتحان کن"));
        VoiceoverOptions options = (VoiceoverOptions) ChatTest.call((s, c) -> api.getVoiceoverOptions(c));
        // The sample of the first model's first voice, which the try button is expected to play.
        String sample = options.voicesByModel.get(options.models.get(0).value).get(0).sample;
        tap(host, "امتحان کن");
        // The expected source is built from the same string as a DataSource; if the check fails,
        // its message lists what was played.
        assertTrue(played.toString(), played.contains(org.robolectric.shadows.util.DataSource.toDataSource(sample)));
    }

    @Test
    public void aRecordingRunningWhenTheAppLeavesIsKeptAsTheSample() throws Exception {
        // Granted up front so recording can start; the permission request is still answered below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "make:voice");
        // Built here rather than with open, because the test needs the controller to take the
        // activity through pause and resume.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        ComposeHostView host = host(controller.get());
        assertTrue(AssistantTest.waitFor(host, "هنوز صدایی نساخته‌ای."));
        tap(host, "ضبطِ نمونه");
        // The system's dialog answers: allowed.
        ShadowActivity.PermissionsRequest asked = shadowOf(controller.get()).getLastRequestedPermission();
        // 0 is PERMISSION_GRANTED.
        controller.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {0});
        assertTrue(AssistantTest.waitFor(host, "پایانِ ضبط"));
        // What the microphone would have written in the sample's shortest length, ten seconds.
        Files.write(new VoiceRecorder(RuntimeEnvironment.getApplication()).getRecordingFile().toPath(), new byte[4096]);
        // Eleven seconds of main-looper time, one more than the minimum length.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The app leaves while the recording runs, then comes back to the front.
        controller.pause().stop();
        controller.start().resume();
        assertTrue(AssistantTest.waitFor(host, "نمونه: sample.m4a"));
    }

    /**
     * AssistantTest.idle lets the tap's effects settle before the next step reads the screen.
     */
    private static void tap(ComposeHostView host, String text) throws InterruptedException {
        AssistantTest.tap(host, AssistantTest.node(host.root, text));
        AssistantTest.idle();
    }

    private static MainActivity open(String extra) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", extra);
        // setup takes the activity through create, start and resume, so the screen named by the
        // extra is drawn.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static ComposeHostView host(MainActivity activity) {
        // The Compose host is the content view's first child.
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
