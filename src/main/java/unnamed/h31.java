package unnamed;

/** Looks for the emoji that holds an offset ({@link EmojiProcessor}): its end in {@link #k}, or -1. */
public final class h31 {
    public final int offset;
    public int k = -1;
    public int start = -1;

    public h31(int offset) {
        this.offset = offset;
    }

    /** Takes one emoji found from start to end; stops the search once it holds the offset. */
    public boolean handle(int emojiStart, int emojiEnd) {
        if (offset >= emojiStart && offset < emojiEnd) {
            start = emojiStart;
            k = emojiEnd;
            return false;
        }
        return emojiStart <= offset;
    }
}
