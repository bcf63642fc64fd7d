/*
 * Composes a result launcher inside a MainActivity and checks that results arriving through the
 * activity reach the composable's callback. compose puts content into a new ComposeHostView that
 * calls CollectionUtils2.rememberLauncher with a callback writing into the shared answer array,
 * lays it out, and returns the captured launcher. Each test launches, reads what the shadow
 * activity recorded, answers it as the system would, and then checks answer[0]. BackendServer runs
 * while each test's MainActivity is set up, and tearDown stops it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Launchers composed in the app's activity: a started picker's answer and a refused permission
 * come back through MainActivity to the composable's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityResultTest {
    /**
     * A one-element array so the callback lambda can write into it; it stays null until the
     * callback fires.
     */
    private final Object[] answer = {null};

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    /** Composes a launcher for the contract in a host view of the activity and returns it. */
    private ResultLauncher compose(MainActivity activity, PickContentContract contract) {
        // Same holder trick, because a lambda cannot assign a local; if the content never ran,
        // launcher[0] stays null and the caller's launch throws NullPointerException.
        ResultLauncher[] launcher = {null};
        Function2 content = (c, changed) -> {
            launcher[0] = CollectionUtils2.rememberLauncher(contract, (Callback) value -> {
                answer[0] = value;
                return Unit.INSTANCE;
            }, (Composer) c);
            return Unit.INSTANCE;
        };
        ComposeHostView host = new ComposeHostView(activity);
        host.setContent(new ComposableContent(12, true, content));
        host.layoutTree(100, 100);
        return launcher[0];
    }

    @Test
    public void pickedContentReachesTheCallback() throws Exception {
        BackendServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        compose(activity, new PickContentContract(PickContentContract.GET_CONTENT, false)).launch("video/*");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        assertEquals("video/*", started.intent.getType());
        Uri picked = Uri.parse("content://media.example/clip.mp4");
        // The result goes in through the shadow activity with RESULT_OK, and the launcher must
        // turn the returned data back into the same Uri.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertEquals(picked, answer[0]);
    }

    @Test
    public void deniedPermissionReachesTheCallbackAsDenied() throws Exception {
        BackendServer.start();
        // Denied before the activity is built, so the permission counts as refused from the start.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        compose(activity, new PickContentContract(PickContentContract.REQUEST_PERMISSION, false))
                .launch(Manifest.permission.RECORD_AUDIO);
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, asked.requestedPermissions);
        // Delivers the system dialog's answer straight to the activity with PERMISSION_DENIED; the
        // activity forwards it, and the callback receives Boolean.FALSE.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(Boolean.FALSE, answer[0]);
    }
}
