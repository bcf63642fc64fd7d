package unnamed;

/**
 * A paragraph's emoji support mode as a value: 0 is the default, 1 turns emoji processing off and
 * 2 processes all emoji. Boxed so that style interpolation can pick the start or the end mode.
 */
public final class EmojiMode {
    public final int value;

    public EmojiMode(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof EmojiMode && ((EmojiMode) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.value);
    }
}
