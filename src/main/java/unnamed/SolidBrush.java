package unnamed;

/** A brush of one colour (a border's). */
public final class SolidBrush {
    public final long color;

    public SolidBrush(long color) {
        this.color = color;
    }
}
