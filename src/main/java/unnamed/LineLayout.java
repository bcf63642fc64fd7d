package unnamed;

/**
 * The tag beside a lyric line: its {@link #box} {x, y, width, height}, the icon's square
 * {x, y, size} (null without an icon), the label's {@link #text} {centre x, centre y, size}, and
 * whether the label reads right to left.
 */
public final class LineLayout {
    public final double[] box;
    public final double[] icon;
    public final double[] text;
    public final boolean rtl;

    public LineLayout(double[] box, double[] icon, double[] text, boolean rtl) {
        this.box = box;
        this.icon = icon;
        this.text = text;
        this.rtl = rtl;
    }
}
