package unnamed;

import java.util.ArrayList;

/** The wave decoration's bars: each {x, top, bottom}, drawn as round lines {@link #barWidth} wide. */
public final class WaveShape {
    public final double barWidth;
    public final ArrayList bars;

    public WaveShape(double barWidth, ArrayList bars) {
        this.barWidth = barWidth;
        this.bars = bars;
    }
}
