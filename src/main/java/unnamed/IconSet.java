package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's icons (its vector art is not in the sources): each is a plain placeholder, one solid
 * shape on a 24 by 24 viewport, black so that the tint of the icon composable gives its colour.
 * Icons that stand side by side or for the two states of a control (filled and outlined star,
 * play and pause) get different shapes. Several names stand for one icon because callers name it
 * by its use.
 */
public final class IconSet {
    private static final float SIZE = 24f;
    /** Blend mode of the icons' own tint (source-in), as for built vectors. */
    private static final int SRC_IN = 5;

    private static final String DOT = "M12 4 C16.4 4 20 7.6 20 12 C20 16.4 16.4 20 12 20 C7.6 20 4 16.4 4 12 C4 7.6 7.6 4 12 4 Z";
    private static final String SQUARE = "M5 5 H19 V19 H5 Z";
    private static final String TRIANGLE = "M12 4 L20 19 H4 Z";
    private static final String DIAMOND = "M12 3 L21 12 L12 21 L3 12 Z";

    public static final ResourceIcon CLOSE = shape("Close", DIAMOND);
    public static final ResourceIcon CHECK = shape("Check", DOT);
    public static final ResourceIcon ADD = shape("Add", SQUARE);
    public static final ResourceIcon BACK = shape("ArrowBack", TRIANGLE);
    public static final ResourceIcon CHEVRON = shape("ChevronRight", TRIANGLE);
    public static final ResourceIcon MORE = shape("MoreVert", DOT);
    public static final ResourceIcon EDIT = shape("Edit", DIAMOND);
    public static final ResourceIcon SHARE = shape("Share", TRIANGLE);
    public static final ResourceIcon REFRESH = shape("Refresh", DOT);
    public static final ResourceIcon PLAY = shape("PlayArrow", TRIANGLE);
    public static final ResourceIcon PAUSE = shape("Pause", SQUARE);
    public static final ResourceIcon SPEAKER = shape("VolumeUp", DIAMOND);
    public static final ResourceIcon COPY = shape("ContentCopy", SQUARE);
    public static final ResourceIcon SEND = shape("Send", TRIANGLE);
    public static final ResourceIcon FILE = shape("Description", SQUARE);
    public static final ResourceIcon REPLY = shape("Reply", DIAMOND);
    public static final ResourceIcon FLAG = shape("Flag", TRIANGLE);
    public static final ResourceIcon VIDEO = shape("Videocam", SQUARE);
    public static final ResourceIcon IMAGE = shape("Image", DIAMOND);
    public static final ResourceIcon AUDIO = shape("MusicNote", DOT);
    public static final ResourceIcon TEXT = shape("Notes", SQUARE);
    public static final ResourceIcon STAR = shape("Star", DOT);
    public static final ResourceIcon STAR_OUTLINE = shape("StarBorder", SQUARE);
    public static final ResourceIcon DELETE = shape("Delete", DIAMOND);
    public static final ResourceIcon INFO = shape("Info", DOT);
    public static final ResourceIcon SPARKLE = shape("AutoAwesome", DIAMOND);
    public static final ResourceIcon MIC = shape("Mic", DOT);
    public static final ResourceIcon ADD_PHOTO = shape("AddPhotoAlternate", SQUARE);
    public static final ResourceIcon ADD_VIDEO = shape("VideoCall", TRIANGLE);
    public static final ResourceIcon LOCK = shape("Lock", SQUARE);
    public static final ResourceIcon DOWNLOAD = shape("Download", TRIANGLE);
    public static final ResourceIcon SUBTITLES = shape("Subtitles", SQUARE);
    /** The show and hide choices of a password field: an open and a closed shape. */
    public static final ResourceIcon VISIBILITY = shape("Visibility", DOT);
    public static final ResourceIcon VISIBILITY_OFF = shape("VisibilityOff", SQUARE);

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

    /** A placeholder icon: the one solid shape given by [pathData], filled black. */
    private static ResourceIcon shape(String name, String pathData) {
        VectorPath path = new VectorPath("", PathParser.parse(pathData), 0, new Brush(ColorValue.BLACK), 1f, null, 1f, 0f,
                0, 0, 4f, 0f, 1f, 0f);
        List children = new ArrayList();
        children.add(path);
        return new ResourceIcon(name, SIZE, SIZE, SIZE, SIZE,
                new VectorGroup("", 0f, 0f, 0f, 1f, 1f, 0f, 0f, null, children), ColorValue.UNSPECIFIED, SRC_IN, false);
    }
}
