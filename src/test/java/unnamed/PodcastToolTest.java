/*
 * Before each test, signs in a session on the local backend and creates one cloned voice from a
 * blank 4096-byte sample. Each test then opens the main activity straight on the voice-making
 * screen. The screen is driven only by finding nodes by the text they show, tapping them and
 * committing text through the host's input connection. Outcomes are checked on the server through
 * getVoiceCloneInfo, reading the first recent item as the one just made.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The voice tool's podcast with cloned speakers, and a speech mixed with music and made a story video. */
@Config(qualifiers = "w320dp-h4000dp")
@RunWith(RobolectricTestRunner.class)
public class PodcastToolTest {
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        // The server starts before the client is built, so the sign-in below can complete. The
        // voice is created before any screen opens, so the tool has a clone to offer.
        BackendServer.start();
        api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        String phone = "09120000052";
        ChatTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        ChatTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        ChatTest.call((s, c) -> api.createVoice("صدای من", new VoiceSample("sample.m4a", new byte[4096]), c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aScriptOfTwoSpeakersBecomesAPodcast() throws Exception {
        ComposeHostView host = host();
        assertTrue(AssistantTest.waitFor(host, "پادکست و گفت‌وگو"));
        // Tapping the node that shows the sample script focuses that field, so the text committed
        // next goes into it.
        tap(host, "مریم: امروز درباره‌ی چی حرف بزنیم؟\nعلی: درباره‌ی سفر!");
        host.onCreateInputConnection(new EditorInfo()).commitText("مریم: سلام به همه\nعلی: سلام مریم!", 1);
        // Each speaker gets a voice picker, the first the user's clone.
        assertTrue(AssistantTest.waitFor(host, "صدای «علی»"));
        tap(host, "ساختِ پادکست");
        // The label shows once the result is back; the server's record is then read to check what
        // was actually sent.
        assertTrue(AssistantTest.waitFor(host, "پادکست"));
        // The first recent item must carry the podcast product and the exact two-speaker script,
        // line break included.
        VoiceSpeechItem made = ((VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c))).recent.get(0);
        assertEquals("podcast", made.product);
        assertEquals("مریم: سلام به همه\nعلی: سلام مریم!", made.text);
    }

    @Test
    public void aSpeechIsMixedWithMusicAndMadeAStoryVideo() throws Exception {
        // A speech is made through the API before the screen opens, so the music and story actions
        // have an item to work on. The first listed voice is the clone made in setUp.
        long voice = ((VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c))).voices.get(0).id;
        ChatTest.call((s, c) -> api.generateSpeech(voice, "سلام به همه", new SpeechSettings(1f, "neutral", "fa", Collections.emptyList()), null, c));
        ComposeHostView host = host();
        assertTrue(AssistantTest.waitFor(host, "موسیقیِ زمینه"));
        tap(host, "موسیقیِ زمینه");
        assertTrue(AssistantTest.waitFor(host, "ترکیب کن"));
        tap(host, "ترکیب کن");
        assertTrue(AssistantTest.waitFor(host, "با موسیقی"));
        // After mixing, the first recent item's product is music, which tells it apart from the
        // plain speech made above.
        assertEquals("music", ((VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c))).recent.get(0).product);

        tap(host, "ویدیوی استوری");
        assertTrue(AssistantTest.waitFor(host, "ساختِ ویدیو"));
        tap(host, "ساختِ ویدیو");
        assertTrue(AssistantTest.waitFor(host, "تماشا"));
        // After the story video is made, the first recent item is checked for both its product and
        // its kind.
        VoiceSpeechItem story = ((VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c))).recent.get(0);
        assertEquals("story", story.product);
        assertEquals("video", story.kind);
    }

    /**
     * Taps the node showing this text, then lets pending work run through the shared idle helper,
     * so the following wait sees the tap's result.
     */
    private static void tap(ComposeHostView host, String text) throws InterruptedException {
        AssistantTest.tap(host, AssistantTest.node(host.root, text));
        AssistantTest.idle();
    }

    /**
     * The open extra sends MainActivity straight to the voice screen. The host is the content
     * view's first child, the root the helpers search.
     */
    private static ComposeHostView host() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "make:voice");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }
}
