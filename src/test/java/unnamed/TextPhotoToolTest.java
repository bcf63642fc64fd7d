/*
 * Runs the text-on-photo screen of MainActivity from sign-in to saved image. A phone is signed in
 * against BackendServer, the activity opens straight at the tool through the "open" extra, and the
 * photo picker is answered with a 200 by 150 all-blue PNG. The test then changes the text's colour
 * and font by tapping labels and checks them in the screen's view model. Finally it saves,
 * downloads the stored image and looks for a yellow pixel. reach scrolls the form so a label sits
 * where a tap lands, and find locates the node that shows a text.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatTest.call;
import static unnamed.ChatTest.tap;
import static unnamed.ChatTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Studio's text on a photo: a picked photo gets a text in the chosen colour and font, and is saved with it drawn on. */
@RunWith(RobolectricTestRunner.class)
public class TextPhotoToolTest {
    @After
    public void tearDown() {
        // Stops the server this test started, so each test begins with a fresh one.
        BackendServer.stop();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTextInTheChosenColourIsSavedOnThePhoto() throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        String phone = "09120000074";
        // The code sent to the phone is read back from the server with lastCode, so verifyCode can
        // sign in within the test.
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "make:text");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The compose host is taken as the first child of the activity's content view.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        String pick = "\u0639\u06a9\u0633\u06cc \u06a9\u0647 \u0645\u06cc\u200c\u062e\u0648\u0627\u0647\u06cc \u0631\u0648\u06cc\u0634 \u0628\u0646\u0648\u06cc\u0633\u06cc";
        assertTrue(waitFor(host, pick));

        tap(host, pick);
        // The photo is written to the cache directory before the result is delivered, so the file
        // exists when the app reads its uri. Its single colour means any yellow found later comes
        // from the drawn text.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap blue = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
            blue.eraseColor(Color.BLUE);
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The tap started an activity for result. Answering that same intent with RESULT_OK and
        // the file's uri plays the picker's reply.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // A new photo starts with one text, selected, in white with a black outline.
        assertTrue(waitFor(host, "متنِ خودت را بنویس"));

        reach(host, "سفید");
        tap(host, "سفید");
        assertTrue(waitFor(host, "زرد"));
        tap(host, "زرد");
        reach(host, "وزیرمتن  ▾");
        tap(host, "وزیرمتن  ▾");
        assertTrue(waitFor(host, "لاله‌زار"));
        tap(host, "لاله‌زار");
        // The screen's state is read from the view-model store under the key "text-on-image", so
        // the asserts see what the taps changed.
        TextOnImageState state = (TextOnImageState) ViewModels.viewModel("text-on-image", () -> null);
        TextItem item = (TextItem) state.items.get(0);
        // The colour is kept as six hex digits without alpha. The pixel scan below looks for the
        // same value with a full FF alpha.
        assertEquals("FFD60A", item.color);
        assertEquals("lalezar", item.font);

        reach(host, "ذخیره در ساخته‌های من");
        tap(host, "ذخیره در ساخته‌های من");
        assertTrue(waitFor(host, "ذخیره شد"));
        SaveResult saved = (SaveResult) state.result.getValue();
        assertNotNull(saved);
        Bitmap kept;
        // The saved image's url is fetched with the client from getLazyStore, and the body is
        // decoded back into a bitmap.
        try (Response response = api.getLazyStore().newCall(new Request.Builder().url(saved.image).build()).execute()) {
            byte[] bytes = response.body().bytes();
            kept = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
        // The stand-in keeps the picture as sent: the photo with the yellow words drawn on it.
        assertEquals(200, kept.getWidth());
        // The pixel at (2, 2), near the top-left corner, is still blue, so the drawn text does not
        // cover the whole photo.
        assertEquals(Color.BLUE, kept.getPixel(2, 2));
        boolean yellow = false;
        // Scans columns, then rows, and stops at the first pixel exactly equal to the chosen
        // yellow.
        for (int x = 0; x < kept.getWidth() && !yellow; x++) {
            for (int y = 0; y < kept.getHeight() && !yellow; y++) {
                yellow = kept.getPixel(x, y) == 0xFFFFD60A;
            }
        }
        assertTrue(yellow);
    }

    /** Drags the form, as a finger does, until the item with the text is in the Studio's view (above its picker button). */
    private static void reach(ComposeHostView host, String text) {
        // Up to 20 drags are tried. The item counts as reached once its centre lies below y = 60
        // and above 60% of the host's height.
        for (int i = 0; i < 20; i++) {
            LayoutNode node = ChatTest.texts(host.root).contains(text) ? find(host.root, text) : null;
            int[] at = node.positionInRoot();
            float middle = at[1] + node.getHeight() / 2f;
            if (middle > 60 && middle < host.getHeight() * 0.6f) {
                return;
            }
            float from = host.getHeight() * 0.5f;
            // A centre below y = 60 sends the finger up from 50% to 20% of the height. Otherwise
            // it moves down from 50% to 70%. For example, on an 800 px host an item centred at 700
            // gets a drag from y = 400 to y = 160.
            float to = middle > 60 ? host.getHeight() * 0.2f : host.getHeight() * 0.7f;
            long now = SystemClock.uptimeMillis();
            host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 160, from, 0));
            // Five evenly spaced moves, 20 ms apart, carry the finger, so the host sees a
            // continuous drag rather than a jump.
            for (int k = 1; k <= 5; k++) {
                host.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * k, MotionEvent.ACTION_MOVE, 160, from + (to - from) * k / 5, 0));
            }
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + 600, MotionEvent.ACTION_UP, 160, to, 0));
            // 100 ms of main-looper time let the scroll settle and the tree update before the next
            // check.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /**
     * Children are searched first, so the deepest node showing the text is returned. foldIn then
     * checks this node's own modifier chain for a TextElement with exactly that text.
     */
    private static LayoutNode find(LayoutNode node, String text) {
        for (LayoutNode child : node.getChildren()) {
            LayoutNode found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        boolean shows = node.modifier.foldIn(false, (found, element) -> found
                || element instanceof TextElement && text.equals(((TextElement) element).text));
        return shows ? node : null;
    }
}
