package unnamed;

import static org.junit.Assert.assertTrue;
import static unnamed.AssistantTest.call;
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

/**
 * The motion video's retouch from the app's start (open=make:motion): a made motion video's editor opens over what its
 * retouch can change (GET motion/{id}/retouch) with the price; a colour changed in its picker goes with the
 * retouch (POST motion/{id}/retouch), whose order takes the old one's place.
 */
@RunWith(RobolectricTestRunner.class)
public class MotionRetouchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(app), null);
        call((s, c) -> api.sendAuthCode("09120000035", null, null, false, c));
        call((s, c) -> api.verifyCode("09120000035", BackendServer.lastCode("09120000035"), null, c));
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aChangedColourGoesWithTheRetouch() throws Exception {
        Intent intent = new Intent(app, MainActivity.class).putExtra("open", "make:motion");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ComposeHostView main = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(main, "افزودنِ عکس"));
        tap(main, node(main.root, "مثلاً: افتتاحِ نانواییِ محله"));
        main.getRootView().findFocus().onCreateInputConnection(new EditorInfo()).commitText("نانِ تازه‌ی صبح در نانوایی", 1);
        TrendToolTest.press(main.root, "بساز");
        assertTrue(waitFor(main, "سفارشِ موشن ثبت شد (در حالِ ساخت)؛ ویدیو در «ساخته‌ها» می‌آید."));
        TrendToolTest.press(main.root, "تغییرِ ویدیو");
        ComposeHostView editor = sheet();
        assertTrue(waitFor(editor, "قیمتِ این تغییر"));
        assertTrue(waitFor(editor, "۳۰٬۰۰۰ تومان"));
        // The trim starts at the video's own start and ends at its end.
        tap(editor, node(editor.root, "موسیقی و طول"));
        assertTrue(waitFor(editor, "ثانیه‌ی ۰  ▾"));
        assertTrue(waitFor(editor, "ثانیه‌ی ۱۵  ▾"));
        tap(editor, node(editor.root, "عکس‌ها"));
        assertTrue(waitFor(editor, "عکسِ ۱"));
        tap(editor, node(editor.root, "رنگ‌ها"));
        assertTrue(waitFor(editor, "پس‌زمینه"));
        TrendToolTest.press(editor.root, "عوض کردنِ پس‌زمینه");
        ComposeHostView picker = sheet();
        TrendToolTest.press(picker.root, "#e53935");
        assertTrue(waitFor(editor, "عوض شده"));
        TrendToolTest.press(editor.root, "دوباره بساز");
        ComposeHostView confirm = sheet();
        tap(confirm, node(confirm.root, "اعمالِ تغییرات"));
        assertTrue(waitFor(main, "سفارشِ موشن ثبت شد (در حالِ ساخت)؛ ویدیو در «ساخته‌ها» می‌آید."));
        // The retouch's video is made in the new colour: its editor starts from it.
        TrendToolTest.press(main.root, "تغییرِ ویدیو");
        ComposeHostView again = sheet();
        tap(again, node(again.root, "رنگ‌ها"));
        assertTrue(waitFor(again, "پس‌زمینه"));
        assertTrue(waitFor(again, "عوض شده"));
    }
}
