package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.AssistantTest.call;
import static unnamed.AssistantTest.drag;
import static unnamed.AssistantTest.idle;
import static unnamed.AssistantTest.node;
import static unnamed.AssistantTest.tap;
import static unnamed.AssistantTest.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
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
import org.robolectric.shadows.ShadowMediaPlayer;

/** A11 and A12 from the app's start (open=make:music, open=make:sfx): cost, request, the made track with its player. */
@RunWith(RobolectricTestRunner.class)
public class AudioToolTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ApiClient api = new ApiClient(new AppStorage(app), null);
        call((s, c) -> api.sendAuthCode("09120000034", null, null, false, c));
        call((s, c) -> api.verifyCode("09120000034", BackendServer.lastCode("09120000034"), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aSongIsMadeAndPlaysAndALyricsTrackShowsItsWords() throws Exception {
        ComposeHostView main = open("make:music");
        see(main, "هزینه: ");
        type(main, 0, "آهنگی شاد برای صبح");
        tap(main, node(main.root, "بساز"));
        see(main, "در حالِ ساختن…");
        see(main, "پخش");

        tap(main, node(main.root, "آهنگ  ▾"));
        see(main, "شعر");
        tap(main, node(main.root, "شعر"));
        type(main, 0, "باران");
        tap(main, node(main.root, "بساز"));
        see(main, "[بند ۱]");
        tap(main, shown(main, "پخش"));
        see(main, "توقف");
    }

    @Test
    public void anEffectOverThirtySecondsIsRefusedAndAShorterOneIsMade() throws Exception {
        ComposeHostView main = open("make:sfx");
        see(main, "هزینه: ");
        type(main, 0, "صدای در زدن");
        // The length field holds 5; one more digit makes it 55 seconds.
        type(main, 1, "5");
        tap(main, node(main.root, "بساز"));
        see(main, "افکتِ صوتی تا ۳۰ ثانیه ساخته می‌شود.");
        see(main, "هنوز چیزی نساخته‌ای.");
        input(main, 1).deleteSurroundingText(1, 0);
        idle();
        tap(main, node(main.root, "بساز"));
        see(main, "پخش");
        assertFalse(ChatTest.texts(main.root).contains("افکتِ صوتی تا ۳۰ ثانیه ساخته می‌شود."));
    }

    /** Waits for the text; a failure names what the screen shows. */
    private static void see(ComposeHostView host, String text) throws InterruptedException {
        boolean shows = waitFor(host, text);
        assertTrue(text + " is not in " + ChatTest.texts(host.root), shows);
    }

    private ComposeHostView open(String extra) {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", extra);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** Types the words at the end of the screen's index-th text field. */
    private static void type(ComposeHostView host, int index, String words) throws InterruptedException {
        input(host, index).commitText(words, 1);
        settle();
    }

    /** Lets the screen settle (the focused field scrolled into view) before the next tap, as a user's pause does. */
    private static void settle() throws InterruptedException {
        long until = System.currentTimeMillis() + 2000;
        while (System.currentTimeMillis() < until) {
            idle();
        }
    }

    /** The input connection of the screen's index-th text field, focused by a tap. */
    private static InputConnection input(ComposeHostView host, int index) throws InterruptedException {
        List<LayoutNode> found = new ArrayList<>();
        fields(host.root, found);
        tap(host, found.get(index));
        settle();
        return host.getRootView().findFocus().onCreateInputConnection(new EditorInfo());
    }

    /** The unlabelled clickables (the text fields) under the node, in order. */
    private static void fields(LayoutNode node, List<LayoutNode> found) {
        if (node.modifier.foldIn(false, (f, e) -> f || e instanceof ClickableElement && ((ClickableElement) e).label == null)) {
            found.add(node);
            return;
        }
        for (LayoutNode child : node.getChildren()) {
            fields(child, found);
        }
    }

    /** The node that shows the text, dragged up first when it lies under the tab bar, as a user scrolls. */
    private static LayoutNode shown(ComposeHostView host, String text) throws InterruptedException {
        for (int i = 0; i < 5 && node(host.root, text).positionInRoot()[1] + 100 > host.getHeight(); i++) {
            drag(host);
        }
        return node(host.root, text);
    }
}
