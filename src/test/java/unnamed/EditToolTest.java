package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AssistantTest.node;
import static unnamed.AssistantTest.tap;
import static unnamed.AssistantTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Studio's edit tool: a shared image is the photo it edits, and the edit shows once it is made. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w320dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditToolTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aSharedImageIsEditedAndItsResultShows() throws Exception {
        ComposeHostView host = start("09120000041", new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.fromFile(photo()))
                .setClassName(RuntimeEnvironment.getApplication(), "ir.evritix.app.ShareToEdit"));
        // The shared image is the photo: it shows over the choice of another.
        assertTrue(waitFor(host, "عکسِ دیگر"));
        // The tools come from the server's list, which may arrive after the photo shows.
        assertTrue(waitFor(host, "حذفِ پس‌زمینه"));
        int shown = images(host.root);
        tap(host, node(host.root, "حذفِ پس‌زمینه"));
        tap(host, node(host.root, "ویرایش کن"));
        // The edit joins the latest creations; its picture shows once the poll finds it made.
        assertTrue(waitFor(host, "همه‌ی ساخته‌ها"));
        long deadline = System.currentTimeMillis() + 20_000;
        while (images(host.root) == shown && System.currentTimeMillis() < deadline) {
            AssistantTest.idle();
        }
        assertEquals(shown + 1, images(host.root));
    }

    @Test
    public void anEditWithoutAPhotoShowsWhyItWasNotMadeAndAPickedPhotoTakesItsPlace() throws Exception {
        ComposeHostView host = start("09120000042", new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("open", "make:edit"));
        assertTrue(waitFor(host, "انتخابِ عکس"));
        int shown = images(host.root);
        tap(host, node(host.root, "ویرایش کن"));
        // The edit goes without a photo, and the screen says what the server answers such an edit.
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        try {
            ChatTest.call((s, c) -> api.editImage("edit", "basic", null, null, null, null, null, null, null, List.of(), c));
            fail();
        } catch (ExecutionException e) {
            assertTrue(waitFor(host, e.getCause().getMessage()));
        }
        assertEquals(shown, images(host.root));
        // A photo picked through the system's picker is the one to edit.
        tap(host, node(host.root, "انتخابِ عکس"));
        Activity activity = (Activity) host.getContext();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo())));
        assertTrue(waitFor(host, "عکسِ دیگر"));
        assertEquals(shown + 1, images(host.root));
    }

    /** Signs the number in (the app's storage keeps the token) and starts the app with the intent; its host view. */
    private static ComposeHostView start(String phone, Intent intent) throws Exception {
        BackendServer.start();
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        ChatTest.call((s, c) -> api.sendAuthCode(phone, null, null, false, c));
        ChatTest.call((s, c) -> api.verifyCode(phone, BackendServer.lastCode(phone), null, c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** A small PNG in the app's cache, as a gallery app would share it. */
    private static File photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFFC87828);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** How many pictures the screen shows (image nodes that hold a loaded drawable). */
    private static int images(LayoutNode node) {
        int count = node.modifier.foldIn(0, (n, e) -> e instanceof RemoteImages.ImageElement
                && ((RemoteImages.ImageElement) e).drawable != null ? n + 1 : n);
        for (LayoutNode child : node.getChildren()) {
            count += images(child);
        }
        return count;
    }
}
