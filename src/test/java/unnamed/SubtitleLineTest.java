/*
 * Checks SubtitleLine.copy on a fixed line: which fields an edit replaces, which it keeps, and
 * when it fails.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

/** Editing a subtitle sentence: which parts of the line an edit replaces and which it keeps. */
public class SubtitleLineTest {

    private static final SubtitleLine LINE = new SubtitleLine(7L, "00:00:01,000", "00:00:02,500", "hello",
            "salam", "A", 1.0, 2.5, Arrays.asList("hello"), "0.0", Collections.singletonList(0.0));

    @Test
    public void anEditReplacesTheTranslationAndKeepsTimingAndSource() {
        // With bit 16 clear, the first argument becomes the translation. The asserts show that
        // timing, id and source are kept from LINE.
        SubtitleLine edited = SubtitleLine.copy(LINE, "dorood", null, null, 512 | 1024);
        assertEquals("dorood", edited.translation);
        assertEquals(LINE.wordTimes, edited.wordTimes);
        assertEquals(LINE.wordTimesText, edited.wordTimesText);
        assertEquals(7L, edited.id);
        assertEquals(2.5, edited.endSeconds, 0.0);
        assertEquals("hello", edited.source);
        assertNotEquals(LINE, edited);
        // With 16 set as well, nothing is replaced, so the copy equals LINE.
        assertEquals(LINE, SubtitleLine.copy(LINE, null, null, null, 16 | 512 | 1024));
    }

    @Test
    public void aLineWithoutTranslationIsRefused() {
        // Without 16 in the mask, the null translation is taken as given and the copy throws.
        assertThrows(NullPointerException.class, () -> SubtitleLine.copy(LINE, null, null, null, 512));
    }
}
