/*
 * Tracks a walk through a tree of EmojiNode entries starting at a root, with state, current node
 * and sequence length describing the walk. reset puts the walk back at the root in state 1 with
 * length 0, and hasEmojiPresentation reads the metadata of the node reached so far.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiSequenceMatcher {
    public final EmojiNode root;
    public int state;
    public EmojiNode current;
    public int sequenceLength;
    public EmojiNode pendingNode;
    public int lastCodePoint;

    public EmojiSequenceMatcher(EmojiNode root) {
        this.root = root;
        this.state = 1;
        this.current = root;
    }

    public final void reset() {
        this.state = 1;
        this.current = this.root;
        this.sequenceLength = 0;
    }

    public final boolean hasEmojiPresentation() {
        boolean bl2;
        BaseTask base = this.current.data.getMetadata();
        // Slot 6 of the metadata table; an offset of 0 means the field is absent, so the answer
        // falls back to the last code point.
        int n = base.fieldOffset(6);
        if (n != 0 && ((ByteBuffer) base.buffer).get(n + base.position) != 0) {
            bl2 = true;
        } else {
            // 65039 is U+FE0F, the emoji presentation selector
            int n2 = this.lastCodePoint;
            bl2 = false;
            if (n2 == 65039) {
                bl2 = true;
            }
        }
        return bl2;
    }
}
