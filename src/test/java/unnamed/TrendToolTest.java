package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AssistantTest.call;
import static unnamed.AssistantTest.drag;
import static unnamed.AssistantTest.node;
import static unnamed.AssistantTest.tap;
import static unnamed.ChatTest.texts;
import static unnamed.AssistantTest.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The trend video from the app's start (open=make:trend): a trend, a selfie, its check, the quote and the order, then my trend videos. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TrendToolTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // The tool cards' preview clips play on the device's media player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ApiClient api = new ApiClient(new AppStorage(app), null);
        call((s, c) -> api.sendAuthCode("09120000033", null, null, false, c));
        call((s, c) -> api.verifyCode("09120000033", BackendServer.lastCode("09120000033"), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aCheckedSelfieAndTheQuotedPriceMakeATrendVideoListedUnderMine() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "make:trend");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(main, "ابرقهرمان"));
        tap(main, node(main.root, "ابرقهرمان"));
        assertTrue(waitFor(main, "انتخابِ عکس برای چهره"));
        tap(main, node(main.root, "انتخابِ عکس برای چهره"));
        // The picker is answered as the system's would: with a photo file.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        File photo = new File(Files.createTempDirectory("pick").toFile(), "selfie.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(waitFor(main, "عکس آماده است"));

        tap(main, node(main.root, "این عکس‌ها از خودم است یا اجازه‌ی صاحبشان را دارم"));
        tap(main, above(main, "قیمت"));
        assertTrue(waitFor(main, "معمولی — ۲۵٬۰۰۰ تومان"));
        press(main.root, "بساز");
        assertTrue(waitFor(main, "ویدیوهای ترندِ من"));
        assertTrue(waitFor(main, "ابرقهرمان · در حالِ ساخت"));
        // The list is read again a few seconds later, when the stand-in has made the video.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(waitFor(main, "ابرقهرمان · آماده"));
    }

    @Test
    public void aCategoryKeepsOnlyItsTrends() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "make:trend");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(main, "ابرقهرمان"));
        press(main.root, "دسته");
        assertTrue(waitFor(main, "نوستالژی"));
        press(main.root, "نوستالژی");
        assertTrue(waitFor(main, "نوستالژی  ▾"));
        assertTrue(texts(main.root).contains("عکسِ قدیمی"));
        assertFalse(texts(main.root).contains("ابرقهرمان"));
    }

    /**
     * Presses the enabled button labelled with the text as its click does; at the form's end it can
     * stand under the tool panel's floating picker button, which a tap there would reach instead.
     */
    static void press(LayoutNode node, String label) throws InterruptedException {
        ClickableElement click = clickOf(node, label);
        assertTrue(click != null && click.enabled);
        click.onClick.invoke();
        AssistantTest.idle();
    }

    static ClickableElement clickOf(LayoutNode node, String label) {
        ClickableElement click = node.modifier.foldIn(null, (found, e) -> e instanceof ClickableElement
                && label.equals(((ClickableElement) e).label) ? (ClickableElement) e : found);
        for (LayoutNode child : node.getChildren()) {
            click = click != null ? click : clickOf(child, label);
        }
        return click;
    }

    /** The node that shows the text, dragged up first until it stands clear of the tool panel's floating picker button. */
    private static LayoutNode above(ComposeHostView host, String text) throws InterruptedException {
        for (int i = 0; i < 5 && node(host.root, text).positionInRoot()[1] + 160 > host.getHeight(); i++) {
            drag(host);
        }
        return node(host.root, text);
    }
}
