package unnamed;

/** A menu's border: its width in dp and its brush. */
public final class HostBorder {
    public final float width;
    public final Brush brush;

    public HostBorder(float width, Brush brush) {
        this.width = width;
        this.brush = brush;
    }
}
