package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The text cursor steps over a whole emoji (with its skin tone or joined parts), not into it. */
@RunWith(RobolectricTestRunner.class)
public class CursorStepTest {
    @Test
    public void cursorStepsOverWholeEmoji() {
        String text = "a\uD83D\uDC4D\uD83C\uDFFDb"; // a, thumbs up with a skin tone, b
        assertEquals(5, ComposeUtils2.getNextCursorPosition(text, 1));
        assertEquals(1, ComposeUtils2.getPrecedingCursorPosition(text, 5));
        String family = "\uD83D\uDC69\u200D\uD83D\uDC67!"; // woman, joiner, girl, then "!"
        assertEquals(5, ComposeUtils2.getNextCursorPosition(family, 0));
        assertEquals(2, ComposeUtils2.getNextCursorPosition("ab", 1));
    }
}
