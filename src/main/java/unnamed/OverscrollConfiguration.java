/*
 * Value object with a fixed grey glow color and zero draw padding. Equality, hashing and the text
 * form all cover exactly these two fields.
 */
package unnamed;

public final class OverscrollConfiguration {
    public final long glowColor = ColorValue.fromArgb(0xFF666666L);
    public final PaddingValues drawPadding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !OverscrollConfiguration.class.equals(other.getClass())) {
            return false;
        }
        OverscrollConfiguration overscrollConfiguration = (OverscrollConfiguration) other;
        // glowColor is a packed long, so it is compared through ColorValue.equalColors, while the
        // padding uses object equality.
        return ColorValue.equalColors(this.glowColor, overscrollConfiguration.glowColor) && ErrorMapper.objectsEqual(this.drawPadding, overscrollConfiguration.drawPadding);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination of the color's long hash and the padding's
        // hash.
        int result = Long.hashCode(this.glowColor) * 31;
        return result + this.drawPadding.hashCode();
    }

    @Override
    public final String toString() {
        return "OverscrollConfiguration(glowColor=" + ColorValue.formatColor(this.glowColor) + ", drawPadding=" + this.drawPadding + ")";
    }
}
