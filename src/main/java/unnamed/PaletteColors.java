/*
 * Bundles seven packed long color values into one palette with value equality: equals compares
 * each pair through ColorValue.equalColors, and hashCode mixes all seven in the same order.
 */
package unnamed;

public final class PaletteColors {
   public final long background;
   public final long foreground;
   public final long foregroundDark;
   public final long muted;
   public final long mutedForeground;
   public final long border;
   public final long primary;

   public PaletteColors(long background, long foreground, long foregroundDark, long muted, long mutedForeground, long border, long primary) {
      this.background = background;
      this.foreground = foreground;
      this.foregroundDark = foregroundDark;
      this.muted = muted;
      this.mutedForeground = mutedForeground;
      this.border = border;
      this.primary = primary;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof PaletteColors) {
         PaletteColors palette = (PaletteColors)other;
         if (!ColorValue.equalColors(this.background, palette.background)) {
            return false;
         } else if (!ColorValue.equalColors(this.muted, palette.muted)) {
            return false;
         } else if (!ColorValue.equalColors(this.foreground, palette.foreground)) {
            return false;
         } else if (!ColorValue.equalColors(this.mutedForeground, palette.mutedForeground)) {
            return false;
         } else if (!ColorValue.equalColors(this.foregroundDark, palette.foregroundDark)) {
            return false;
         } else if (!ColorValue.equalColors(this.border, palette.border)) {
            return false;
         } else {
            return ColorValue.equalColors(this.primary, palette.primary);
         }
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Follows the same field order as equals with multiplier 31, and adds primary last without a
      // further multiply; reordering the arguments changes the hash values produced, though not
      // equality.
      return HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(HashUtils.hashLong(Long.hashCode(this.background) * 31, 31, this.muted), 31, this.foreground), 31, this.mutedForeground), 31, this.foregroundDark), 31, this.border) + Long.hashCode(this.primary);
   }
}
