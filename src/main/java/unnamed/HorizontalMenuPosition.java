/*
 * Computes the left x coordinate of a menu placed beside an anchor. It starts at the anchor's left
 * edge, moves to the anchor's alignment point, pulls back by the menu's own alignment point, and
 * then shifts by a fixed offset that is mirrored for right-to-left layouts.
 */
package unnamed;

public final class HorizontalMenuPosition implements HorizontalPosition {
    public final HorizontalBias menuAlignment;
    public final HorizontalBias anchorAlignment;
    public final int offset;

    public HorizontalMenuPosition(HorizontalBias menuAlignment, HorizontalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override // unnamed.xg2
    public int position(IntRect anchorBounds, long windowSize, int menuWidth, LayoutDirection direction) {
        int alignOffset = this.anchorAlignment.align(0, anchorBounds.getWidth(), direction);
        // Negated so that the menu's alignment point, not its left edge, lands on the anchor
        // point.
        int alignOffset2 = -this.menuAlignment.align(0, menuWidth, direction);
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        // Example: left 100, anchor point 50, menu point 20 and offset 8 give 138 in Ltr and 122
        // in any other direction.
        return anchorBounds.left + alignOffset + alignOffset2 + (direction != layoutDirection ? -this.offset : this.offset);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HorizontalMenuPosition) && this.menuAlignment.equals(((HorizontalMenuPosition) obj).menuAlignment) && this.anchorAlignment.equals(((HorizontalMenuPosition) obj).anchorAlignment) && this.offset == ((HorizontalMenuPosition) obj).offset;
        }
        return true;
    }

    public int hashCode() {
        // The offset's hash is added last and is not multiplied.
        return Integer.hashCode(this.offset) + CanvasRestore.hashFloat(this.anchorAlignment.bias, Float.hashCode(this.menuAlignment.bias) * 31, 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Horizontal(menuAlignment=");
        sb.append(this.menuAlignment);
        sb.append(", anchorAlignment=");
        sb.append(this.anchorAlignment);
        sb.append(", offset=");
        sb.append(this.offset);
        sb.append(")");
        return sb.toString();
    }
}
