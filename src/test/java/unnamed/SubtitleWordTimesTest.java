/*
 * Drives the subtitle tool from start to finish. A picked audio file yields sentences, one press
 * of «+» moves the first word's start, and saving must keep that change. The test then reads the
 * saved subtitles back through a fresh ApiClient and checks two things: the stored text the times
 * belong to, and the moved start of 0.1 seconds.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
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

/** A subtitle sentence's word times: a word moved later is saved with the text it times. */
@RunWith(RobolectricTestRunner.class)
public class SubtitleWordTimesTest {
    @After
    public void tearDown() {
        BackendServer.stop();
    }

    @Test
    public void aMovedWordTimeIsSaved() throws Exception {
        MainActivity activity = SubtitleToolTest.open("09120000079");
        ComposeHostView host = SubtitleToolTest.host(activity);
        SubtitleToolTest.pick(activity, host, "انتخابِ ویدیو یا صدا", SubtitleToolTest.file("talk.mp3", new byte[40_000]));
        assertTrue(waitFor(host, "ذخیره‌ی زمان‌ها"));
        // The first word starts with the sentence, at 0; «+» moves it a tenth of a second on.
        TrendToolTest.press(host.root, "+");
        assertTrue(SubtitleToolTest.waitWithClock(host, "۰.۱"));
        TrendToolTest.press(host.root, "ذخیره‌ی زمان‌ها");
        assertTrue(SubtitleToolTest.waitWithClock(host, "زمان‌ها ذخیره شد."));

        // A new client on the same app storage reads back what the server kept, not what the
        // screen holds.
        ApiClient api = new ApiClient(new AppStorage(RuntimeEnvironment.getApplication()), null);
        // The first item of this listing supplies the id whose subtitles are fetched next.
        JobState state = (JobState) call((s, c) -> api.getSubtitleLanguages(c));
        HealthReport project = (HealthReport) call((s, c) -> api.getSubtitles(state.items.get(0).id, c));
        SubtitleLine line = (SubtitleLine) project.lines.get(0);
        assertEquals("جملهٔ 1 از talk.mp3", line.wordTimesText);
        assertEquals(0.1, ((WordTiming) line.wordTimes.get(0)).start, 1e-9);
    }
}
