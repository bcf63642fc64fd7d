package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * What the karaoke player draws with besides its styles: the loudness at a time, the icons of its
 * buttons and tags (paths in a unit square: "m" moves, "l" lines, "b" cubics, each followed by
 * its points), and the text direction of a label.
 */
public final class LyricsData {
    /** The icons by name. */
    public static final Map svgIcons = new HashMap();

    /** Tells right-to-left text from left-to-right. */
    public static final Bidi bidi = new Bidi();

    static {
        svgIcons.put("pause", "m 0.22 0.12 l 0.42 0.12 0.42 0.88 0.22 0.88 m 0.58 0.12 l 0.78 0.12 0.78 0.88 0.58 0.88");
        svgIcons.put("play", "m 0.2 0.1 l 0.9 0.5 0.2 0.9");
        svgIcons.put("prev", "m 0.15 0.15 l 0.27 0.15 0.27 0.85 0.15 0.85 m 0.85 0.15 l 0.85 0.85 0.3 0.5");
        svgIcons.put("next", "m 0.85 0.15 l 0.73 0.15 0.73 0.85 0.85 0.85 m 0.15 0.15 l 0.15 0.85 0.7 0.5");
        svgIcons.put("shuffle", "m 0.1 0.25 l 0.3 0.25 0.7 0.7 0.75 0.6 0.9 0.78 0.68 0.86 0.66 0.78 0.26 0.33 0.1 0.33"
                + " m 0.1 0.67 l 0.26 0.67 0.66 0.22 0.68 0.14 0.9 0.22 0.75 0.4 0.7 0.3 0.3 0.75 0.1 0.75");
        svgIcons.put("repeat", "m 0.15 0.55 l 0.15 0.3 0.7 0.3 0.7 0.18 0.88 0.38 0.7 0.58 0.7 0.44 0.27 0.44 0.27 0.55"
                + " m 0.85 0.45 l 0.85 0.7 0.3 0.7 0.3 0.82 0.12 0.62 0.3 0.42 0.3 0.56 0.73 0.56 0.73 0.45");
        svgIcons.put("mic", "m 0.38 0.1 l 0.62 0.1 0.62 0.6 0.38 0.6 m 0.46 0.6 l 0.54 0.6 0.54 0.8 0.7 0.8 0.7 0.9 0.3 0.9"
                + " 0.3 0.8 0.46 0.8");
        svgIcons.put("music", "m 0.35 0.15 l 0.85 0.05 0.85 0.7 b 0.85 0.8 0.78 0.86 0.7 0.86 b 0.62 0.86 0.56 0.8 0.56 0.74"
                + " b 0.56 0.66 0.62 0.61 0.7 0.61 l 0.75 0.62 0.75 0.25 0.45 0.31 0.45 0.8 b 0.45 0.9 0.38 0.95 0.3 0.95"
                + " b 0.22 0.95 0.16 0.89 0.16 0.83 b 0.16 0.75 0.22 0.7 0.3 0.7 l 0.35 0.71");
        svgIcons.put("heart", "m 0.5 0.9 b 0.1 0.6 0.05 0.4 0.1 0.25 b 0.18 0.08 0.42 0.08 0.5 0.28"
                + " b 0.58 0.08 0.82 0.08 0.9 0.25 b 0.95 0.4 0.9 0.6 0.5 0.9");
        svgIcons.put("star", "m 0.5 0.05 l 0.62 0.37 0.95 0.38 0.69 0.58 0.79 0.92 0.5 0.72 0.21 0.92 0.31 0.58 0.05 0.38"
                + " 0.38 0.37");
    }

    private LyricsData() {
    }

    /** The loudness at seconds t, between the two levels around it; 0 outside the track. */
    public static double levelAt(EasingType levels, double t) {
        if (levels == null || levels.levels.length == 0 || t < 0) {
            return 0.0;
        }
        double position = t / levels.step;
        int i = (int) Math.floor(position);
        if (i >= levels.levels.length - 1) {
            return i == levels.levels.length - 1 ? levels.levels[i] : 0.0;
        }
        double f = position - i;
        return levels.levels[i] * (1 - f) + levels.levels[i + 1] * f;
    }

    /**
     * Ends the points gathered under the pen's letter as path commands, scaled by size and placed
     * at (x, y): "m" moves to its first point and lines to the rest, "l" lines to each
     * point, "b" makes a cubic of each six numbers. The points are then cleared.
     */
    public static void flushSegment(nc3 pen, ArrayList coords, ArrayList commands, double size, double x, double y) {
        int step = pen.i == 'b' ? 6 : 2;
        for (int i = 0; i + step <= coords.size(); i += step) {
            double[] placed = new double[step];
            for (int k = 0; k < step; k++) {
                double value = ((Number) coords.get(i + k)).doubleValue() * size;
                placed[k] = value + (k % 2 == 0 ? x : y);
            }
            char verb = pen.i == 'm' && i > 0 ? 'l' : pen.i;
            commands.add(new PathCommand(verb, placed));
        }
        coords.clear();
    }

    /** Text direction by its first strong letter. */
    public static final class Bidi {
        /** Whether text's first letter with a direction reads right to left (Hebrew, Arabic script). */
        public boolean isRtl(String text) {
            for (int i = 0; i < text.length(); i++) {
                byte d = Character.getDirectionality(text.charAt(i));
                if (d == Character.DIRECTIONALITY_RIGHT_TO_LEFT || d == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
                    return true;
                }
                if (d == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
                    return false;
                }
            }
            return false;
        }
    }
}
