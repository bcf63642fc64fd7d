package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatTest.call;
import static unnamed.ChatTest.tap;
import static unnamed.ChatTest.texts;
import static unnamed.ChatTest.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Studio's Instagram tool: an empty page name starts nothing; a page name gives its scorecard, posts, niche (hashtags, reels that open) and plan. */
@RunWith(RobolectricTestRunner.class)
public class InstagramToolTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aPageNameGivesItsAnalysisScreens() throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        String phone = "09120000071";
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "make:instagram");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(host, "@username"));

        // Without a page name the button stays off: no analysis starts.
        tap(host, "تحلیل کن");
        assertTrue(((List<?>) call((s, c) -> api.getInstagramAnalyses(c))).isEmpty());

        tap(host, "@username");
        host.onCreateInputConnection(new EditorInfo()).commitText("@cafe_rose", 1);
        assertTrue(waitFor(host, "@cafe_rose"));
        tap(host, "تحلیل کن");
        assertTrue(waitFor(host, "در حالِ تحلیلِ @cafe_rose…"));
        assertTrue(waitForStart(host, "امتیازِ صفحه: "));
        tap(host, "بهترین و ضعیف‌ترین پست‌ها");
        assertTrue(waitFor(host, "بهترین"));
        assertTrue(waitFor(host, "ضعیف"));
        assertTrue(waitForStart(host, "دفعه‌ی بعد: "));
        tap(host, "وایرال‌های حوزه");
        assertTrue(waitForStart(host, "#cafe_rose"));
        assertTrue(waitForStart(host, "قلاب: "));
        assertTrue(waitForStart(host, "صحنه‌ی 1: "));
        assertTrue(waitForStart(host, "نرخِ تعامل: "));
        // A reel's «دیدنِ ریلز» (under the window's edge; its click as a tap runs it) leaves the app for the reel's page.
        click(host.root, "دیدنِ ریلز");
        assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("https://www.instagram.com/reel/"));
        tap(host, "برنامه‌ی محتوا");
        assertTrue(waitFor(host, "برنامه‌ی هفته‌ی بعد"));
        assertFalse(texts(host.root).stream().anyMatch(t -> t.startsWith("امتیازِ صفحه: ")));

        // The analysis is listed among the past ones.
        tap(host, "تحلیلِ صفحه‌ای دیگر");
        assertTrue(waitFor(host, "تحلیل‌های قبلی"));
        assertTrue(waitForStart(host, "@cafe_rose · "));
    }

    /** Runs the click of the first item labelled [label] under the node; true when there was one. */
    private static boolean click(LayoutNode node, String label) {
        ClickableElement click = node.modifier.<ClickableElement>foldIn(null, (found, e) -> found != null ? found
                : e instanceof ClickableElement && label.equals(((ClickableElement) e).label) ? (ClickableElement) e : null);
        if (click != null) {
            click.onClick.invoke();
            return true;
        }
        for (LayoutNode child : node.getChildren()) {
            if (click(child, label)) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper, its clock going on (the analysis is looked at every 2 s), until a node's text starts with the prefix. */
    private static boolean waitForStart(ComposeHostView host, String prefix) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (texts(host.root).stream().anyMatch(t -> t.startsWith(prefix))) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }
}
