/*
 * Immutable value pairing an emoji support mode with a font padding flag, with a shared DEFAULT of
 * mode 0 and no padding.
 */
package unnamed;

public final class PlatformParagraphStyleSettings {
    /**
     * Built with the same values as the no-argument constructor.
     */
    public static final PlatformParagraphStyleSettings DEFAULT = new PlatformParagraphStyleSettings(0, false);
    public final boolean includeFontPadding;
    public final int emojiSupportMode;

    /**
     * The int mode comes first and the boolean second, the reverse of the order the fields are
     * declared in.
     */
    public PlatformParagraphStyleSettings(int i, boolean z) {
        this.includeFontPadding = z;
        this.emojiSupportMode = i;
    }

    public PlatformParagraphStyleSettings() {
        this.includeFontPadding = false;
        this.emojiSupportMode = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlatformParagraphStyleSettings)) {
            return false;
        }
        PlatformParagraphStyleSettings other = (PlatformParagraphStyleSettings) obj;
        boolean z = other.includeFontPadding;
        if (this.includeFontPadding != z) {
            return false;
        }
        return this.emojiSupportMode == other.emojiSupportMode;
    }

    @Override
    public final int hashCode() {
        // The padding flag's hash is scaled by 31 before the mode's hash is added.
        return Integer.hashCode(this.emojiSupportMode) + Boolean.hashCode(this.includeFontPadding) * 31;
    }

    @Override
    public final String toString() {
        // The mode is printed as a name from EmojiMatchNames, under the label emojiSupportMatch
        // and the type name PlatformParagraphStyle.
        String strA = EmojiMatchNames.nameOf(this.emojiSupportMode);
        StringBuilder sb = new StringBuilder("PlatformParagraphStyle(includeFontPadding=");
        sb.append(this.includeFontPadding);
        sb.append(", emojiSupportMatch=");
        sb.append(strA);
        sb.append(")");
        return sb.toString();
    }
}
