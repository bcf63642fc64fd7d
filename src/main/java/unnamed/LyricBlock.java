package unnamed;

import java.util.List;

/**
 * A caption or lyric sentence on screen from {@link #start} to {@link #end} seconds: its words in
 * lines (each a list of {@link WordTiming}), and the source text shown small under a translation.
 */
public final class LyricBlock {
    public final double start;
    public final double end;
    public final List lines;
    public final String caption;

    public LyricBlock(double start, double end, List lines, String caption) {
        this.start = start;
        this.end = end;
        this.lines = lines;
        this.caption = caption;
    }
}
