/*
 * Hosts Compose content in a ComposeHostView on a Robolectric activity and drives it through two
 * snapshot states. One state is the visibility flag of an animated show/hide block. The other is
 * the target of a switched-content block. After each change and one idle of the main looper, the
 * texts found by ChatTest.texts must be exactly the ones the states call for.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Show/hide and switched content in their plain form: the content comes and goes at once with
 * the flag, and a new target replaces the shown content.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowHideTest {

    /**
     * Emits a text node with every other argument left at zero, null or false. ChatTest.texts can
     * then find it by its string.
     */
    private static void text(String text, Composer composer) {
        TextComposable.text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
    }

    @Test
    public void contentShowsAndHidesWithItsFlagAndSwitchesWithItsTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Structural equality means setting the same value again is not a change.
        MutableState<Boolean> shown = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        MutableState<String> tab = SnapshotStateKt.mutableStateOf("chat", SnapshotStateKt.structuralEqualityPolicy());
        ComposeHostView host = new ComposeHostView(activity);
        activity.setContentView(host);
        Function2 content = (c, changed) -> {
            Composer composer = (Composer) c;
            // The block has fade-in and fade-out-plus-shrink transitions. Even so, the assertions
            // below expect "toast" to appear and disappear within a single idle.
            VisibilityAnim.animated(shown.getValue(), null, Transitions.fadeInAnim(null, 3),
                    ValueFactory.fadeOut(null, 3).and(ValueFactory.shrink()), null,
                    ComposableLambdaKt.rememberComposableLambda(5, (kotlin.jvm.functions.Function3) (scope, c2, f) -> {
                        text("toast", (Composer) c2);
                        return Unit.INSTANCE;
                    }, composer), composer, 0);
            // Switched content keyed by the tab value. The page text is built from the target it
            // is given.
            LayoutKit.animatedContent(tab.getValue(), null, null, null, "tab", null,
                    ComposableLambdaKt.rememberComposableLambda(6, (kotlin.jvm.functions.Function4) (scope, target, c2, f) -> {
                        text("page " + target, (Composer) c2);
                        return Unit.INSTANCE;
                    }, composer), composer, 0, 46);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(31, true, content));
        // The flag starts false, so the first composition holds only the page for "chat".
        assertEquals(List.of("page chat"), ChatTest.texts(host.root));

        shown.setValue(true);
        // Both states change before a single idle, so one recomposition must apply both changes.
        tab.setValue("gallery");
        shadowOf(Looper.getMainLooper()).idle();
        // The block's text comes before the page's, in the order they are declared in content.
        assertEquals(List.of("toast", "page gallery"), ChatTest.texts(host.root));

        shown.setValue(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("page gallery"), ChatTest.texts(host.root));
    }
}
