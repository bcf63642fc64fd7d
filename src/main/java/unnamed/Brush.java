package unnamed;

/** A brush that paints one solid colour (a packed colour long, see {@link ColorValue}). */
public final class Brush implements Fill {
    public final long color;

    public Brush(long color) {
        this.color = color;
    }


    @Override
    public boolean equals(Object other) {
        return other instanceof Brush && ((Brush) other).color == color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(color);
    }

    @Override
    public String toString() {
        return "SolidColor(value=" + Long.toHexString(color) + ')';
    }
}
