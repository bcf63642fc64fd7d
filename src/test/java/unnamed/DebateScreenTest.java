/*
 * Runs the roundtable screen end to end. setUp signs a test number in against the local backend,
 * so that MainActivity, started with the open extra, lands directly on the roundtable. The test
 * types a topic through the focused field's input connection and starts the roundtable. It then
 * confirms the cost dialog, which appears in a separate sheet host, and waits for the summary
 * heading. Finally it starts a new roundtable and reopens the first one from the history list;
 * below scrolls each tap target into view first.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.AssistantTest.call;
import static unnamed.AssistantTest.drag;
import static unnamed.AssistantTest.field;
import static unnamed.AssistantTest.node;
import static unnamed.AssistantTest.sheet;
import static unnamed.AssistantTest.tap;
import static unnamed.AssistantTest.waitFor;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The roundtable from the app's start (open=make:chandhoosh): the roundtable's options, cost dialog, turns, summary and history. */
@RunWith(RobolectricTestRunner.class)
public class DebateScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // Built on the application, so the token stored by verifyCode is there when MainActivity
        // starts.
        ApiClient api = new ApiClient(new AppStorage(app), null);
        call((s, c) -> api.sendAuthCode("09120000032", null, null, false, c));
        // Signs in with the code the backend issued for this number.
        call((s, c) -> api.verifyCode("09120000032", BackendServer.lastCode("09120000032"), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aConfirmedRoundtableShowsTheSeatsTurnsAndTheSummaryThenStandsInTheHistory() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "make:chandhoosh");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The compose host is the first child of the activity's content view.
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(main, "چه کسانی دورِ میز باشند؟"));
        tap(main, field(main.root));
        // Commits the topic through the focused view's input connection, as a keyboard would.
        main.getRootView().findFocus().onCreateInputConnection(new EditorInfo()).commitText("دفتر را به شمال ببریم؟", 1);
        AssistantTest.idle();
        tap(main, below(main, "شروعِ میزگرد"));

        // The cost dialog is shown in its own host, so it is searched separately from main.
        ComposeHostView dialog = sheet();
        assertTrue(waitFor(dialog, "این میزگرد حدودِ"));
        tap(dialog, node(dialog.root, "تأیید و شروع"));

        assertTrue(waitFor(main, "جمع‌بندیِ داور"));
        // Each of the two seats said its opening view under the app's stage label.
        assertEquals(2, ChatTest.texts(main.root).stream().filter("دیدگاهِ اول"::equals).count());
        assertTrue(ChatTest.texts(main.root).stream().anyMatch(t -> t.startsWith("تمام شد")));
        tap(main, node(main.root, "میزگردِ تازه"));
        assertTrue(waitFor(main, "میزگردهای قبلی"));
        tap(main, below(main, "دفتر را به شمال ببریم؟"));
        assertTrue(waitFor(main, "جمع‌بندیِ داور"));
    }

    /** The node that shows the text, dragged up into the window first when it lies under its edge, as a user scrolls. */
    private static LayoutNode below(ComposeHostView host, String text) throws InterruptedException {
        // Drags at most five times while the node's top plus 40 px falls below the host's bottom;
        // for example, a top of 780 in an 800 px host gives 820 > 800, so it drags.
        for (int i = 0; i < 5 && node(host.root, text).positionInRoot()[1] + 40 > host.getHeight(); i++) {
            drag(host);
        }
        return node(host.root, text);
    }
}
