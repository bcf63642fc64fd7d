package unnamed;

/**
 * The loudness of a track over time, as the karaoke player's wave and voice bars show it: one
 * level from 0 to 1 every {@link #step} seconds from 0.
 */
public final class EasingType {
    public final double step;
    public final float[] levels;

    public EasingType(double step, float[] levels) {
        this.step = step;
        this.levels = levels;
    }

    /**
     * The levels of a sung track from its words: full while a word is sung, rising and falling
     * over its first and last tenth of a second, and low between words.
     */
    public static EasingType fromWords(java.util.List blocks, double step) {
        double end = 0.0;
        for (Object block : blocks) {
            end = Math.max(end, ((LyricBlock) block).end);
        }
        float[] levels = new float[(int) Math.ceil(end / step) + 1];
        for (Object block : blocks) {
            for (Object line : ((LyricBlock) block).lines) {
                for (Object item : (java.util.List) line) {
                    WordTiming word = (WordTiming) item;
                    for (int i = (int) Math.floor(word.start / step); i * step < word.end && i < levels.length; i++) {
                        double t = i * step;
                        float edge = (float) Math.min(1.0, Math.min(t - word.start, word.end - t) / 0.1);
                        levels[i] = Math.max(levels[i], 0.35f + 0.65f * Math.max(0f, edge));
                    }
                }
            }
        }
        return new EasingType(step, levels);
    }
}
