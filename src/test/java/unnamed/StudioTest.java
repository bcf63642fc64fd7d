package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.AssistantTest.node;
import static unnamed.AssistantTest.sheet;
import static unnamed.AssistantTest.tap;
import static unnamed.AssistantTest.waitFor;

import android.content.Intent;
import android.view.ViewGroup;
import backend.BackendServer;
import ir.evritix.app.MainActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The Studio tab from the start: the tool panel with its picker. */
@RunWith(RobolectricTestRunner.class)
public class StudioTest {
    @Before
    public void setUp() throws Exception {
        BackendServer.start();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void thePickerListsTheGroupsAndAPickedToolOpens() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("open", "studio");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // Once the config is in, the first open tool (making an image) heads the panel.
        assertTrue(waitFor(host, "ساخت تصویر"));
        tap(host, node(host.root, "انتخاب چیزی که می‌خواهی بسازی"));
        ComposeHostView picker = sheet();
        assertTrue(waitFor(picker, "تصویر"));
        assertTrue(waitFor(picker, "ویدیو"));
        assertTrue(waitFor(picker, "موزیک و صدا"));
        // The tap waits for the item and for the sheet's layout after it (its groups can still grow).
        assertTrue(waitFor(picker, "ویرایش تصویر"));
        for (int i = 0; i < 5; i++) {
            AssistantTest.idle();
        }
        tap(picker, node(picker.root, "ویرایش تصویر"));
        // The edit tool's screen: the photo to pick and the ways to edit it.
        assertTrue(waitFor(host, "انتخابِ عکس"));
        assertTrue(waitFor(host, "ویرایش با متن"));
        assertTrue(waitFor(host, "ویرایش تصویر"));
        assertFalse(ChatTest.texts(host.root).contains("ساخت تصویر"));
        controller.pause().stop().destroy();
    }
}
