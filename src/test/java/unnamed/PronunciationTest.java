/*
 * Signs a fresh session in over the local backend, makes one cloned voice and opens the main
 * activity on the voice screen. The test then fills the pronunciation list by tapping fields and
 * committing text. Fields are found by the text they show, and since rows repeat the same labels,
 * last picks the latest match in tree order. After adding and removing a row, the test speaks a
 * sentence. It checks, both on screen and in the server's record, that the listed word came out as
 * written.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The speech screen's pronunciation list: a word and how it is said go with the text spoken in my voice. */
@Config(qualifiers = "w320dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class PronunciationTest {
    private ApiClient api;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        String phone = "09120000052";
        ChatTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        ChatTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aListedWordIsSaidAsWrittenAndARemovedRowIsGone() throws Exception {
        ChatTest.call((s, c) -> api.createVoice("صدای من", new VoiceSample("sample.m4a", new byte[4096]), c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "make:voice");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(AssistantTest.waitFor(host, "افزودنِ کلمه"));

        // The newest row's word field and its how-it-is-said field are focused in turn, each found
        // by its label, before text is committed into it.
        tap(host, last(host.root, "افزودنِ کلمه"));
        tap(host, last(host.root, "کلمه"));
        type(host, "کافه");
        tap(host, last(host.root, "چطور خوانده شود"));
        type(host, "کافِه");
        // A second row, then its remove icon (the row's last box): one row is left.
        tap(host, last(host.root, "افزودنِ کلمه"));
        // Two rows now, each with its own how-it-is-said label, so the count confirms the second
        // row was added.
        assertEquals(2, all(host.root, "چطور خوانده شود").size());
        LayoutNode row = last(host.root, "چطور خوانده شود");
        // Climbs from the label to the first ancestor with at least three children, taken as the
        // whole row. If the label sits deeper, the loop rises one level at a time.
        while (row.getChildren().size() < 3) {
            row = row.getParent();
        }
        tap(host, row.getChildren().get(row.getChildren().size() - 1));
        // One label is left after the removal. The first row, with its word and spelling, stays,
        // so the spoken text still uses it.
        assertEquals(1, all(host.root, "چطور خوانده شود").size());

        tap(host, last(host.root, "متنی که با صدایت خوانده شود"));
        type(host, "کافه باز است");
        tap(host, last(host.root, "بخوان"));
        // The stand-in reads the text with the list applied; the speech shows what was said.
        assertTrue(AssistantTest.waitFor(host, "کافِه باز است"));
        // The server's first recent item holds the text as read, with the listed spelling in place
        // of the typed word.
        VoiceCloneInfo info = (VoiceCloneInfo) ChatTest.call((s, c) -> api.getVoiceCloneInfo(c));
        assertEquals("کافِه باز است", info.recent.get(0).text);
    }

    /**
     * Commits into whichever field has focus, so each call has to follow a tap on that field.
     */
    private static void type(ComposeHostView host, String text) throws InterruptedException {
        host.onCreateInputConnection(new EditorInfo()).commitText(text, 1);
        AssistantTest.idle();
    }

    private static void tap(ComposeHostView host, LayoutNode node) throws InterruptedException {
        assertNotNull(node);
        AssistantTest.tap(host, node);
        AssistantTest.idle();
    }

    /**
     * Returns null when nothing matches; the tap helper then fails the test through its
     * assertNotNull.
     */
    private static LayoutNode last(LayoutNode root, String text) {
        List<LayoutNode> found = all(root, text);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    /** The nodes that show the text, in the order the screen places them. */
    private static List<LayoutNode> all(LayoutNode node, String text) {
        List<LayoutNode> found = new ArrayList<>();
        // foldIn over the modifier chain is true if any element is a TextElement with exactly this
        // text. The parent is added before its children, depth first.
        if (node.modifier.foldIn(false, (f, element) -> f || element instanceof TextElement && text.equals(((TextElement) element).text))) {
            found.add(node);
        }
        for (LayoutNode child : node.getChildren()) {
            found.addAll(all(child, text));
        }
        return found;
    }
}
