package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The update's resumed download: what the server's answer means for the bytes already on disk. */
public class UpdateDownloadTest {

    @Test
    public void aResumeAppendsOnlyFromTheFilesEnd() {
        assertEquals(RangeResult.Append, MediaTypes.resolveRange(206, 1000L, "bytes 1000-3999/4000"));
        assertEquals(RangeResult.Fail, MediaTypes.resolveRange(206, 1000L, "bytes 0-3999/4000"));
        assertEquals(RangeResult.Fail, MediaTypes.resolveRange(206, 1000L, null));
    }

    @Test
    public void aWholeFileRestartsAndAFinishedOneIsComplete() {
        assertEquals(RangeResult.Restart, MediaTypes.resolveRange(200, 1000L, null));
        assertEquals(RangeResult.Complete, MediaTypes.resolveRange(416, 4000L, "bytes */4000"));
        assertEquals(RangeResult.Fail, MediaTypes.resolveRange(416, 1000L, "bytes */4000"));
        assertEquals(RangeResult.Fail, MediaTypes.resolveRange(404, 1000L, null));
    }
}
