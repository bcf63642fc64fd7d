package unnamed;

/** A button of the karaoke player widget: its icon's name and its square {x, y, size}. */
public final class ButtonSpec {
    public final String name;
    public final double x;
    public final double y;
    public final double size;

    public ButtonSpec(String name, double x, double y, double size) {
        this.name = name;
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
