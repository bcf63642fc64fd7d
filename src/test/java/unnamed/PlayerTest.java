package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The app's player plays a raw clip (MediaPlayer's shadow stands for the decoder, 3 s long). */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void aClipReportsDurationAndPositionAndItsListenerHearsTheEnd() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(context,
                Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.create)),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        PlayerImpl player = new PlayerBuilder(context).build();
        List<Integer> states = new ArrayList<>();
        player.addListener(new PlayerListener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                states.add(state);
            }
        });
        player.setMediaItem(new MediaEntry("", new ClipRange(new ClipRangeBuilder()),
                new SourceInfo(RawResourceUris.buildRawResourceUri(R.raw.create), null, null,
                        Collections.EMPTY_LIST, null, CueList.EMPTY, -9223372036854775807L),
                new Manifest(new ManifestBuilder()), MediaMetadata.EMPTY, RequestDetails.EMPTY));
        player.prepare();
        player.play();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3000L, player.getDuration());
        assertTrue(player.isPlaying());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1000L, player.getCurrentPosition());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(List.of(2, 3, 4), states);
        assertFalse(player.isPlaying());
        player.release();
    }
}
