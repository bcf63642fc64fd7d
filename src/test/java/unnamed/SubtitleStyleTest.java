/*
 * Drives the subtitle editor's style section in MainActivity against the local backend. The test
 * signs in, opens the subtitle tool, picks a blank MP4 from the cache through the system-picker
 * result and opens the editor sheet. It switches template and checks the summary line, then saves
 * the style under a typed name and deletes it after confirming. The server's saved-style list is
 * checked after each step. Last, it asks for a video with the chosen style and polls the burn
 * result until its font and colour match.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatTest.call;
import static unnamed.ChatTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The subtitle editor's caption styles: a template is chosen, saved under a name as a new
 * template and deleted after asking; the chosen style is what the project's video is made with.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleStyleTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aStyleIsChosenSavedDeletedAndBurntIn() throws Exception {
        // Sign-in happens before the activity is built, so the screen opens on the signed-in
        // account.
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        call((s, c) -> api.sendAuthCode("09120000077", null, null, false, c));
        call((s, c) -> api.verifyCode("09120000077", BackendServer.lastCode("09120000077"), null, c));
        // The "open" extra makes MainActivity start on the subtitle tool.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "make:subtitle");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The activity's only content view is the ComposeHostView that all later lookups go
        // through.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(host, "انتخابِ ویدیو یا صدا"));
        File clip = new File(RuntimeEnvironment.getApplication().getCacheDir(), "clip.mp4");
        try (FileOutputStream out = new FileOutputStream(clip)) {
            // 100,000 zero bytes, written so the picker result points at a file that exists.
            out.write(new byte[100_000]);
        }
        TrendToolTest.press(host.root, "انتخابِ ویدیو یا صدا");
        // The press started the system picker. Its result is answered with a content URI for the
        // clip, as the picker would.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(PickedFileProvider.uriFor(clip)));
        assertTrue(waitFor(host, "باز کردنِ ویرایشگر"));
        TrendToolTest.press(host.root, "باز کردنِ ویرایشگر");

        ComposeHostView editor = AssistantTest.sheet();
        // The summary shows the default template, font and colour before any choice is made.
        assertTrue(waitFor(editor, "قالب: کلاسیک · قلم: وزیرمتن · رنگ: #ffffff"));
        TrendToolTest.press(editor.root, "انتخابِ درشتِ زرد");
        // Choosing the large yellow template changes all three parts of the summary: template,
        // font and colour.
        assertTrue(waitFor(editor, "قالب: درشتِ زرد · قلم: لاله‌زار · رنگ: #ffeb3b"));

        // The name field lies under the window's edge: the editor is dragged up until it shows.
        for (int i = 0; i < 5 && bottom(label(editor.root, "نامِ قالبِ تازه")) > editor.getHeight(); i++) {
            AssistantTest.drag(editor);
        }
        ChatTest.tap(editor, "نامِ قالبِ تازه");
        // An input connection exists only while a text field has focus, so a null here means the
        // tap did not reach the field.
        InputConnection input = editor.onCreateInputConnection(new EditorInfo());
        assertNotNull("name field at " + bottom(label(editor.root, "نامِ قالبِ تازه")) + " of " + editor.getHeight(), input);
        input.commitText("زردِ من", 1);
        TrendToolTest.press(editor.root, "ذخیره به‌عنوانِ قالب");
        assertTrue(waitFor(editor, "زردِ من ✓"));
        // The server's catalog must hold exactly the one new saved style, with the template code
        // "bold".
        SubtitleStyleCatalog catalog = (SubtitleStyleCatalog) call((s, c) -> api.fetchSubtitleStyles(c));
        assertEquals(1, catalog.savedStyles.size());
        assertEquals("bold", catalog.savedStyles.get(0).style.template);

        TrendToolTest.press(editor.root, "حذف");
        // Deleting asks for confirmation first; this second press answers yes.
        TrendToolTest.press(editor.root, "بله، پاک کن");
        assertTrue(waitFor(editor, "هنوز سبکی ذخیره نکرده‌ای."));
        catalog = (SubtitleStyleCatalog) call((s, c) -> api.fetchSubtitleStyles(c));
        // The empty-list message on screen matches an empty saved list on the server.
        assertTrue(catalog.savedStyles.isEmpty());

        // The chosen style goes with the project's video.
        TrendToolTest.press(editor.root, "ساختِ ویدیو با این سبک");
        // Reads the project list to find the project whose burn is polled.
        JobState state = (JobState) call((s, c) -> api.getSubtitleLanguages(c));
        BurnResult burn = null;
        // Polls at most 200 times, about 50 ms apart, idling the main looper each time. The call
        // can return null until the burn exists, so the loop ends on the first non-null result.
        for (int i = 0; i < 200 && burn == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            burn = (BurnResult) call((s, c) -> api.getSubtitleBurn(state.items.get(0).id, c));
        }
        assertEquals("lalezar", burn.style.font);
        // The burn uses the font and colour of the chosen template, even though its saved copy was
        // deleted.
        assertEquals("#ffeb3b", burn.style.color);
    }

    /** The node that shows text, under node. */
    private static LayoutNode label(LayoutNode node, String text) {
        // Folds the node's modifier chain and keeps the text of the last TextElement. A node
        // matches only when that text equals the label exactly.
        if (text.equals(node.modifier.foldIn(null, (shown, e) -> e instanceof TextElement ? ((TextElement) e).text : shown))) {
            return node;
        }
        // Depth-first search over the children; the first match wins. Null means no node under
        // this one shows the text.
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = label(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static int bottom(LayoutNode node) {
        // The bottom edge in root coordinates: the node's top position plus its height.
        return node.positionInRoot()[1] + node.getHeight();
    }
}
