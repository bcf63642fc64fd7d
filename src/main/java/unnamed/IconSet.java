package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The app's vector icons, drawn on a 24 by 24 viewport as 24 dp icons. Most are outlines of
 * 2-unit round-capped strokes, a few are filled shapes; all are black so that the tint of the
 * icon composable gives their colour. Several names stand for one icon because callers name it
 * by its use (a copy action, a chat action's single letter, ...).
 */
public final class IconSet {
    private static final float SIZE = 24f;
    /** Blend mode of the icons' own tint (source-in), as for built vectors. */
    private static final int SRC_IN = 5;
    private static final float STROKE = 2f;
    private static final int ROUND = 1;

    public static final ResourceIcon CLOSE = stroked("Close", "M6 6 L18 18 M18 6 L6 18", false);
    public static final ResourceIcon CHECK = stroked("Check", "M5 12.5 L10 17.5 L19 7", false);
    public static final ResourceIcon ADD = stroked("Add", "M12 5 V19 M5 12 H19", false);
    public static final ResourceIcon BACK = stroked("ArrowBack", "M19 12 H5 M11 6 L5 12 L11 18", true);
    public static final ResourceIcon CHEVRON = stroked("ChevronRight", "M9 6 L15 12 L9 18", true);
    public static final ResourceIcon MORE = new ResourceIcon("MoreVert", SIZE, SIZE, SIZE, SIZE,
            group(strokePath("M12 5 L12 5.01 M12 12 L12 12.01 M12 19 L12 19.01", 3f)),
            ColorValue.UNSPECIFIED, SRC_IN, false);
    public static final ResourceIcon EDIT = stroked("Edit", "M4 20 V16 L16 4 L20 8 L8 20 Z M13 7 L17 11", false);
    public static final ResourceIcon SHARE = stroked("Share",
            circle(18f, 5f, 2.5f) + circle(6f, 12f, 2.5f) + circle(18f, 19f, 2.5f)
                    + "M8.2 10.8 L15.8 6.2 M8.2 13.2 L15.8 17.8", false);
    /** Three quarters of a circle ending in an arrow head: start again. */
    public static final ResourceIcon REFRESH = stroked("Refresh",
            "M19 12 C19 15.87 15.87 19 12 19 C8.13 19 5 15.87 5 12 C5 8.13 8.13 5 12 5 H14 M11 2 L14 5 L11 8",
            false);
    public static final ResourceIcon PLAY = filled("PlayArrow", "M8 5 L19 12 L8 19 Z", true);
    public static final ResourceIcon PAUSE = filled("Pause", "M7 5 H10 V19 H7 Z M14 5 H17 V19 H14 Z", false);
    /** A speaker with sound waves: read the text aloud. */
    public static final ResourceIcon SPEAKER = new ResourceIcon("VolumeUp", SIZE, SIZE, SIZE, SIZE,
            group(fillPath("M4 9 H8 L13 5 V19 L8 15 H4 Z"),
                    strokePath("M16 9 C17.5 10.5 17.5 13.5 16 15 M18.5 6.5 C21.5 9.5 21.5 14.5 18.5 17.5", STROKE)),
            ColorValue.UNSPECIFIED, SRC_IN, true);
    public static final ResourceIcon COPY = stroked("ContentCopy", "M9 9 H19 V19 H9 Z M5 15 V5 H15", false);
    public static final ResourceIcon SEND = filled("Send", "M3 20 L21 12 L3 4 V10 L15 12 L3 14 Z", true);
    public static final ResourceIcon FILE = stroked("Description",
            "M6 3 H14 L19 8 V21 H6 Z M14 3 V8 H19 M9 13 H16 M9 17 H16", false);
    public static final ResourceIcon REPLY = stroked("Reply", "M10 6 L4 12 L10 18 M4 12 H14 C17 12 20 14 20 19",
            true);
    public static final ResourceIcon FLAG = stroked("Flag", "M5 21 V4 H17 L15 8 L17 12 H5", false);
    public static final ResourceIcon VIDEO = stroked("Videocam", "M3 6 H15 V18 H3 Z M15 10 L21 7 V17 L15 14", false);
    public static final ResourceIcon IMAGE = stroked("Image",
            "M4 4 H20 V20 H4 Z M4 16 L9 11 L14 16 L16 14 L20 18 " + circle(15.5f, 8.5f, 1.5f), false);
    public static final ResourceIcon AUDIO = stroked("MusicNote",
            "M9 18 V5 L19 3 V16 " + circle(6.5f, 18f, 2.5f) + circle(16.5f, 16f, 2.5f), false);
    public static final ResourceIcon TEXT = stroked("Notes", "M4 6 H20 M4 10 H20 M4 14 H20 M4 18 H14", false);
    public static final ResourceIcon STAR = filled("Star", star(), false);
    public static final ResourceIcon STAR_OUTLINE = stroked("StarBorder", star(), false);
    public static final ResourceIcon DELETE = stroked("Delete",
            "M4 6 H20 M9 6 V4 H15 V6 M6 6 L7 20 H17 L18 6 M10 10 V16 M14 10 V16", false);
    public static final ResourceIcon INFO = stroked("Info", circle(12f, 12f, 9f) + "M12 11 V17 M12 7.5 V7.51", false);
    /** A four-pointed sparkle: the app's mark for generating something. */
    public static final ResourceIcon SPARKLE = filled("AutoAwesome",
            "M12 2 C12.8 8 16 11.2 22 12 C16 12.8 12.8 16 12 22 C11.2 16 8 12.8 2 12 C8 11.2 11.2 8 12 2 Z", false);
    public static final ResourceIcon MIC = stroked("Mic",
            "M12 3 C13.7 3 15 4.3 15 6 V11 C15 12.7 13.7 14 12 14 C10.3 14 9 12.7 9 11 V6 C9 4.3 10.3 3 12 3 Z"
                    + " M5 11 C5 15 8 18 12 18 C16 18 19 15 19 11 M12 18 V21", false);
    public static final ResourceIcon ADD_PHOTO = stroked("AddPhotoAlternate",
            "M13 4 H4 V20 H20 V11 M4 16 L9 11 L14 16 L16 14 L20 18 M18 2 V8 M15 5 H21", false);
    public static final ResourceIcon ADD_VIDEO = stroked("VideoCall",
            "M3 6 H15 V18 H3 Z M15 10 L21 7 V17 L15 14 M9 9 V15 M6 12 H12", false);

    public static final ResourceIcon LOCK = stroked("Lock",
            "M6 11 H18 V21 H6 Z M8.5 11 V7.5 C8.5 5.6 10.1 4 12 4 C13.9 4 15.5 5.6 15.5 7.5 V11", false);
    public static final ResourceIcon DOWNLOAD = stroked("Download", "M12 4 V15 M7 10 L12 15 L17 10 M5 20 H19", false);
    /** A frame with two lines of text at its bottom: subtitles. */
    public static final ResourceIcon SUBTITLES = stroked("Subtitles",
            "M3 5 H21 V19 H3 Z M6 12 H10 M12 12 H18 M6 15.5 H14 M16 15.5 H18", false);

    // The same icons under the names their callers use.
    public static final ResourceIcon close = CLOSE;
    public static final ResourceIcon ICON_DEFAULT = CLOSE;
    public static final ResourceIcon check = CHECK;
    public static final ResourceIcon icon = CHECK;
    public static final ResourceIcon add = ADD;
    public static final ResourceIcon back = BACK;
    public static final ResourceIcon chevron = CHEVRON;
    public static final ResourceIcon more = MORE;
    public static final ResourceIcon edit = EDIT;
    public static final ResourceIcon share = SHARE;
    public static final ResourceIcon refresh = REFRESH;
    public static final ResourceIcon rebuildIcon = REFRESH;
    public static final ResourceIcon play = PLAY;
    public static final ResourceIcon G = PLAY;
    public static final ResourceIcon F = PAUSE;
    public static final ResourceIcon w = SPEAKER;
    public static final ResourceIcon s = COPY;
    public static final ResourceIcon copyIcon = COPY;
    public static final ResourceIcon A = SEND;
    public static final ResourceIcon T = FILE;
    public static final ResourceIcon h = REPLY;
    public static final ResourceIcon L = FLAG;
    public static final ResourceIcon audio = AUDIO;
    public static final ResourceIcon musicIcon = AUDIO;
    public static final ResourceIcon filled = STAR;
    public static final ResourceIcon starIcon = STAR;
    public static final ResourceIcon outlined = STAR_OUTLINE;
    public static final ResourceIcon emptyIcon = STAR_OUTLINE;
    public static final ResourceIcon infoIcon = INFO;
    public static final ResourceIcon PRIMARY = SPARKLE;
    public static final ResourceIcon narrationIcon = MIC;
    public static final ResourceIcon addPhoto = ADD_PHOTO;
    public static final ResourceIcon addVideo = ADD_VIDEO;

    private IconSet() {
    }

    /** The changed flags for a composable run again by its restart scope. */
    public static int updateFlags(int flags) {
        return ComposeUtils.updateChangedFlags(flags);
    }

    private static ResourceIcon stroked(String name, String pathData, boolean autoMirror) {
        return new ResourceIcon(name, SIZE, SIZE, SIZE, SIZE, group(strokePath(pathData, STROKE)),
                ColorValue.UNSPECIFIED, SRC_IN, autoMirror);
    }

    private static ResourceIcon filled(String name, String pathData, boolean autoMirror) {
        return new ResourceIcon(name, SIZE, SIZE, SIZE, SIZE, group(fillPath(pathData)),
                ColorValue.UNSPECIFIED, SRC_IN, autoMirror);
    }

    private static VectorGroup group(VectorPath... paths) {
        List children = new ArrayList();
        for (VectorPath path : paths) {
            children.add(path);
        }
        return new VectorGroup("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, null, children);
    }

    private static VectorPath strokePath(String pathData, float width) {
        return new VectorPath("", PathParser.parse(pathData), 0, null, 1f, new Brush(ColorValue.BLACK), 1f, width,
                ROUND, ROUND, 4f, 0f, 1f, 0f);
    }

    private static VectorPath fillPath(String pathData) {
        return new VectorPath("", PathParser.parse(pathData), 0, new Brush(ColorValue.BLACK), 1f, null, 1f, 0f,
                0, 0, 4f, 0f, 1f, 0f);
    }

    /** A closed circle as four cubic quarter curves. */
    private static String circle(float cx, float cy, float r) {
        float k = r * 0.5523f;
        return String.format(Locale.ROOT,
                "M%f %f C%f %f %f %f %f %f C%f %f %f %f %f %f C%f %f %f %f %f %f C%f %f %f %f %f %f Z ",
                cx + r, cy,
                cx + r, cy + k, cx + k, cy + r, cx, cy + r,
                cx - k, cy + r, cx - r, cy + k, cx - r, cy,
                cx - r, cy - k, cx - k, cy - r, cx, cy - r,
                cx + k, cy - r, cx + r, cy - k, cx + r, cy);
    }

    /** A five-pointed star with its top point up, alternating outer and inner corners. */
    private static String star() {
        StringBuilder path = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            double radius = i % 2 == 0 ? 9.5 : 4.2;
            double angle = Math.PI * (i / 5.0) - Math.PI / 2;
            path.append(i == 0 ? "M" : "L").append(String.format(Locale.ROOT, "%f %f ",
                    12 + radius * Math.cos(angle), 12.8 + radius * Math.sin(angle)));
        }
        return path.append('Z').toString();
    }
}
