package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AssistantTest.call;
import static unnamed.AssistantTest.waitFor;
import static unnamed.TrendToolTest.clickOf;
import static unnamed.TrendToolTest.press;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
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

/**
 * The genjutsu video from the app's start (open=make:genjutsu): a template, a photo uploaded and checked, the
 * quality's price, the rights box, then the video being made, with the way to the creations. Without a photo, and
 * with the box left unticked, «بساز» stays off and the line says why.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GenjutsuToolTest {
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
    public void aPhotoAndTheRightsBoxMakeATemplatesVideo() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "make:genjutsu");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(main, "رقص"));
        // The template's card takes a tap on its whole picture (its click has no label of its own).
        LayoutNode card = AssistantTest.node(main.root, "رقص");
        while (card.modifier.<Object>foldIn(null, (f, e) -> e instanceof ClickableElement ? e : f) == null) {
            card = card.getParent();
        }
        ((ClickableElement) card.modifier.<Object>foldIn(null, (f, e) -> e instanceof ClickableElement ? e : f)).onClick.invoke();
        // It shows the template's clip first, whose «انتخابِ این قالب» opens the form.
        press(AssistantTest.sheet().root, "انتخابِ این قالب");
        assertTrue(waitFor(main, "دست‌کم یک عکس بده"));
        assertTrue(waitFor(main, "۳۰٬۰۰۰ تومان"));
        assertFalse(clickOf(main.root, "بساز").enabled);

        press(main.root, "عکسِ اول");
        // The picker is answered as the system's would: with a photo file.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        File photo = new File(Files.createTempDirectory("pick").toFile(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(waitFor(main, "@عکس۱"));
        assertTrue(waitFor(main, "تیکِ اجازه‌ی استفاده از عکس‌ها را بزن"));
        assertFalse(clickOf(main.root, "بساز").enabled);

        press(main.root, "این عکس‌ها مالِ خودم است یا اجازه‌ی استفاده از آن‌ها را دارم");
        press(main.root, "بساز");
        assertTrue(waitFor(main, "ویدیوی گنجوتسوی تو در حالِ ساخت است"));
        // The made video is read in the creations, which the notice opens.
        assertTrue(clickOf(main.root, "دیدنِ ساخته‌ها") != null);
    }
}
