package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static unnamed.ChatTest.call;
import static unnamed.ChatTest.waitFor;

import backend.BackendServer;
import ir.evritix.app.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A subtitle project's extras: its audio's background noise removed (price, job, the cleaned
 * file), and a social post (caption and hashtags) made from its transcript.
 */
@RunWith(RobolectricTestRunner.class)
public class SubtitleDenoiseTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aProjectsNoiseIsRemoved() throws Exception {
        MainActivity activity = SubtitleToolTest.open("09120000077");
        ComposeHostView host = SubtitleToolTest.host(activity);
        SubtitleToolTest.pick(activity, host, "انتخابِ ویدیو یا صدا", SubtitleToolTest.file("talk.mp3", new byte[40_000]));
        assertTrue(waitFor(host, "حذفِ نویز"));
        TrendToolTest.press(host.root, "حذفِ نویز");
        // The job runs first; the poll (every 5 s) sees it done and gets the cleaned file.
        assertTrue(SubtitleToolTest.waitWithClock(host, "صدای بی‌نویز آماده است."));

        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        JobState state = (JobState) call((s, c) -> api.getSubtitleLanguages(c));
        HealthReport project = (HealthReport) call((s, c) -> api.getSubtitles(state.items.get(0).id, c));
        assertTrue(project.denoise.ready);
        assertNotNull(project.mediaCleanUrl);
    }

    @Test
    public void aPostIsMadeFromTheTranscript() throws Exception {
        MainActivity activity = SubtitleToolTest.open("09120000078");
        ComposeHostView host = SubtitleToolTest.host(activity);
        SubtitleToolTest.pick(activity, host, "انتخابِ ویدیو یا صدا", SubtitleToolTest.file("talk.mp3", new byte[40_000]));
        assertTrue(waitFor(host, "ساختِ پست"));
        TrendToolTest.press(host.root, "ساختِ پست");
        assertTrue(waitFor(host, "ساختِ دوباره"));

        // What the screen shows is the post the server keeps for the project.
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        JobState state = (JobState) call((s, c) -> api.getSubtitleLanguages(c));
        SubtitleCostEstimate kept = (SubtitleCostEstimate) call((s, c) -> api.getSubtitleCost(state.items.get(0).id, c));
        assertEquals("instagram", kept.post.platform);
        assertTrue(kept.post.caption.contains("جملهٔ 1 از talk.mp3"));
        assertTrue(ChatTest.texts(host.root).contains(String.join(" ", kept.post.hashtags)));
    }
}
