/*
 * Drives the motion tool from MainActivity's make:motion start against the local backend. setUp
 * signs a phone in and gives ShadowMediaPlayer a fixed media info for every source. The test first
 * types a one-word description and checks that the tool refuses it. It then opens the narrator
 * choices and picks a voice. Finally it appends more words to the same field and places the order.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static unnamed.AssistantTest.call;
import static unnamed.AssistantTest.node;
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
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The motion video from the app's start (open=make:motion): a too short description is stopped, the narrator's voices
 * (GET motion/options) show with their notes and one is chosen, and a described motion is ordered without photos.
 */
@RunWith(RobolectricTestRunner.class)
public class MotionToolTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        // Every media source reports a 3000 ms duration and no preparation delay.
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
    public void aDescribedMotionIsOrderedAndAShortOneIsStopped() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "make:motion");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(main, "افزودنِ عکس"));
        // Tapping the hint focuses the field; text is then committed into whatever view holds
        // focus.
        tap(main, node(main.root, "مثلاً: افتتاحِ نانواییِ محله"));
        main.getRootView().findFocus().onCreateInputConnection(new EditorInfo()).commitText("نان", 1);
        // «نان» alone is too short, so the warning shows instead of an order.
        TrendToolTest.press(main.root, "بساز");
        assertTrue(waitFor(main, "ویدیویتان را دست‌کم در چند کلمه توضیح دهید."));
        // The narrator option is pressed first, then the voice picker, whose entries show with
        // their notes.
        TrendToolTest.press(main.root, "گوینده‌ی فارسی");
        TrendToolTest.press(main.root, "گوینده");
        assertTrue(waitFor(main, "صدای گرم و آرام"));
        TrendToolTest.press(main.root, "گرم");
        // The picker's field now shows the chosen voice with its arrow.
        assertTrue(waitFor(main, "گرم  ▾"));
        // The leading space joins the new words onto «نان» in the field that still holds focus.
        main.getRootView().findFocus().onCreateInputConnection(new EditorInfo()).commitText(" تازه‌ی صبح در نانوایی", 1);
        TrendToolTest.press(main.root, "بساز");
        assertTrue(waitFor(main, "سفارشِ موشن ثبت شد (در حالِ ساخت)؛ ویدیو در «ساخته‌ها» می‌آید."));
    }
}
