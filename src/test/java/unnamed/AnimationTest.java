package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import java.time.Duration;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Animations in a composition: an animated value moves to a new target and ends on it, and a value
 * of an infinite transition follows the frame time (both run by ValueAnimationJob).
 */
@RunWith(RobolectricTestRunner.class)
public class AnimationTest {

    /**
     * Runs the main looper's tasks one by one until its clock has moved on by {@code millis} (the
     * endless transition never lets it go idle, so idleFor would not return).
     */
    private static void idle(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        for (int task = 0; task < 10_000 && SystemClock.uptimeMillis() < end; task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
    }

    /** A fade that follows the flag and a beam played by an infinite transition. */
    private static void screen(MutableState on, State[] fade, State[] beam, Composer composer) {
        composer.startRestartGroup(41);
        fade[0] = Animations.animateFloat((Boolean) on.getValue() ? 1f : 0f, MathSteps.tweenSpec(200, 0, null),
                "fade", composer, 0, 0);
        beam[0] = Animations.animateFloat(Animations.infiniteTransition("beam", composer, 0), 0f, 1f,
                AnimationSpecs.repeating(AnimationSpecs.tween(1000, 2, x -> x), RepeatStyle.Restart, 0L, 4),
                "beam-x", composer, 0, 0);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = (next, ignored) -> {
                screen(on, fade, beam, (Composer) next);
                return Unit.INSTANCE;
            };
        }
    }

    @Test
    public void animatedValueLandsOnItsTargetAndInfiniteValueFollowsTheFrames() {
        // Each frame moves the clock on by 16 ms.
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ComposeHostView host = new ComposeHostView(activity);
        MutableState on = SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy());
        State[] fade = new State[1];
        State[] beam = new State[1];
        Function2 content = (c, changed) -> {
            screen(on, fade, beam, (Composer) c);
            return Unit.INSTANCE;
        };
        host.setContent(new ComposableContent(13, true, content));
        assertEquals(0f, (Float) fade[0].getValue(), 0f);

        on.setValue(true);
        idle(100);
        float midway = (Float) fade[0].getValue();
        assertTrue(midway > 0f && midway < 1f);
        idle(300);
        assertEquals(1f, (Float) fade[0].getValue(), 0f);

        float before = (Float) beam[0].getValue();
        idle(250);
        float after = (Float) beam[0].getValue();
        assertNotEquals(before, after, 0.01f);
        assertTrue(after >= 0f && after < 1f);
        // Leaving the composition stops the transition's frames.
        host.getComposition().dispose();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
