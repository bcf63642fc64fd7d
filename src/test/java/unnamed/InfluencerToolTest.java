/*
 * Runs the Studio's influencer tool end to end against the local backend. A phone is signed in
 * through ApiClient, MainActivity is opened straight on the tool by its launch extra, and the
 * screen is driven through its ComposeHostView. The backend's influencer snapshot is read twice.
 * First it shows that a tap with no photo creates nothing. Then it shows that a picked photo plus
 * a typed name yields a persona with that name.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.ChatTest.call;
import static unnamed.ChatTest.tap;
import static unnamed.ChatTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Studio's AI influencer: without a photo nothing is made; a picked face photo gives a persona that the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class InfluencerToolTest {
    @After
    public void tearDown() {
        // Runs even when the test fails, so the backend started inside the test body is stopped
        // every time.
        BackendServer.stop();
    }

    /** The picked photo is decoded by the platform's decoder, which only native graphics runs. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anInfluencerMadeFromAPhotoShowsItsPersona() throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        String phone = "09120000072";
        // Signs the phone in before the activity is built, using the code the backend reports for
        // it through lastCode.
        call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        // The "open" extra "make:influencer" starts MainActivity on the influencer tool; the wait
        // below checks for its photo picker label.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "make:influencer");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The content root's first child is the ComposeHostView; every later tap and text wait
        // goes through it.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(waitFor(host, "انتخابِ عکسِ چهره"));

        // Without a photo «بساز» stays off: no influencer is made.
        tap(host, "بساز");
        // A null persona means the tap on «بساز» made no influencer on the backend.
        assertNull(((ItemSnapshot) call((s, c) -> api.fetchInfluencerSnapshot(c))).persona);

        tap(host, "انتخابِ عکسِ چهره");
        // An 8×8 ARGB PNG in the cache dir is enough for the native decoder.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Tapping the picker started an activity for result. That pending request is now answered
        // with RESULT_OK and a file Uri, as a gallery app would.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(waitFor(host, "عکس رسید."));
        tap(host, "نام");
        // The tap on «نام» focused the field, so text committed through the host's input
        // connection lands there.
        host.onCreateInputConnection(new EditorInfo()).commitText("آوا", 1);
        tap(host, "بساز");
        // «دوباره ساختن» and the name on screen show the persona came back; the last check reads
        // the same name from the backend.
        assertTrue(waitFor(host, "دوباره ساختن"));
        assertTrue(waitFor(host, "آوا"));
        assertEquals("آوا", ((ItemSnapshot) call((s, c) -> api.fetchInfluencerSnapshot(c))).persona.name);
    }
}
