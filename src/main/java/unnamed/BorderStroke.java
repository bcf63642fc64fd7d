/*
 * Immutable pair of a stroke width and a brush with value equality, where width equality goes
 * through Dp.areEqual and toString prints the width through Dp.format.
 */
package unnamed;

public final class BorderStroke {
    public final float width;

    public final Brush brush;

    public BorderStroke(float f2, Brush brush) {
        this.width = f2;
        this.brush = brush;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderStroke)) {
            return false;
        }
        BorderStroke borderStroke = (BorderStroke) obj;
        return Dp.areEqual(this.width, borderStroke.width) && this.brush.equals(borderStroke.brush);
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * hash(width) + hash(brush), using Float.hashCode on the raw
        // width.
        return this.brush.hashCode() + (Float.hashCode(this.width) * 31);
    }

    @Override
    public final String toString() {
        return "BorderStroke(width=" + Dp.format(this.width) + ", brush=" + this.brush + ')';
    }
}
