/*
 * Drives a real player over the raw clip, with the effect's listener attached before any media is
 * set. It then advances the main looper's clock in steps. Each step checks what the player or the
 * state holders report: duration and the playing item after preparation, the position one second
 * in, and the ended flag once the 3000 ms clip has passed. The cleanup the effect returned runs
 * before the player is released.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import androidx.media3.common.MediaItem;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A screen's player effect (MediaActionContinuation case 4) over a raw clip (MediaPlayer's shadow
 * stands for the decoder, 3 s long): duration and position come from the player, and the effect's
 * listener marks the item playing, then ended.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void aClipReportsDurationAndPositionAndItsListenerHearsTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        Uri clip = RawResourceUris.buildRawResourceUri(R.raw.create);
        // The clip's resource URI is registered with the shadow as a data source with a 3000 ms
        // duration and no preparation delay. That is where the duration asserted below comes from.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.create)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        PlayerImpl player = new PlayerBuilder(context).build();
        MutableState playing = ComposerHelpers.mutableStateOf(null);
        MutableState ended = ComposerHelpers.mutableStateOf(null);
        MutableState error = ComposerHelpers.mutableStateOf(null);
        MutableState loading = ComposerHelpers.mutableStateOf(null);
        // The effect is invoked before setMediaItem, so its listener is already in place when
        // playback starts and can mark the item as playing.
        CleanupTask effect = (CleanupTask) new MediaActionContinuation(new Dispatcher3(null), player, new IconEntry("clip", null),
                playing, error, ended, loading, 4).invoke(new DisposableEffectScope());
        player.setMediaItem(MediaItem.fromUri(clip));
        player.prepare();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000L, player.getDuration());
        assertEquals("clip", playing.getValue());

        // Idling for 1000 ms advances the looper's clock by exactly that much, so the position
        // reads 1000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1000L, player.getCurrentPosition());

        // Another 2500 ms takes the clock to 3500 ms, past the 3000 ms end, so the end of playback
        // has been reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(Boolean.TRUE, ended.getValue());
        assertNull(playing.getValue());
        assertNull(error.getValue());
        effect.run();
        player.release();
    }
}
