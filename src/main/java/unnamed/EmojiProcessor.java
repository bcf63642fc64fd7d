package unnamed;

/**
 * Finds the emoji in a text (emoji2's processor, without its metadata font): a sequence is a
 * pictographic code point with what joins it (variation selectors, skin tones, keycaps, joiners
 * and the next pictograph) or a pair of regional indicators (a flag).
 */
public final class EmojiProcessor {
    /**
     * Hands each emoji between start and end, up to maxEmojis of them, to the callback until it
     * says stop, and returns the callback.
     */
    public Object K(CharSequence text, int start, int end, int maxEmojis, boolean replaceAll, h31 callback) {
        int found = 0;
        int i = start;
        while (i < end && found < maxEmojis) {
            int cp = Character.codePointAt(text, i);
            int next = i + Character.charCount(cp);
            if (isRegionalIndicator(cp) && next < end && isRegionalIndicator(Character.codePointAt(text, next))) {
                next += Character.charCount(Character.codePointAt(text, next));
            } else if (isPictographic(cp)) {
                while (next < end) {
                    int joined = Character.codePointAt(text, next);
                    if (joined == 0xFE0F || joined == 0x20E3 || (joined >= 0x1F3FB && joined <= 0x1F3FF)) {
                        next += Character.charCount(joined);
                    } else if (joined == 0x200D && next + 1 < end && isPictographic(Character.codePointAt(text, next + 1))) {
                        next += 1 + Character.charCount(Character.codePointAt(text, next + 1));
                    } else {
                        break;
                    }
                }
            } else {
                i = next;
                continue;
            }
            found++;
            if (!callback.handle(i, next)) {
                break;
            }
            i = next;
        }
        return callback;
    }

    private static boolean isRegionalIndicator(int cp) {
        return cp >= 0x1F1E6 && cp <= 0x1F1FF;
    }

    private static boolean isPictographic(int cp) {
        return Character.getType(cp) == Character.OTHER_SYMBOL && cp >= 0x2100;
    }
}
