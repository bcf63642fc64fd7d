package unnamed;

import java.io.Closeable;

/** Small helpers under the names the subtitle screens call them by. */
public final class Utils {
    private Utils() {
    }

    /** Whether a and b are equal, two nulls included. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Closes the closeable after a failure, keeping a failure of the close beside the first one. */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        ErrorMapper.closeFinally(closeable, cause);
    }

    /**
     * The image at url over the modifier's bounds (see {@link ImageLoader#image}); with no url only
     * the modifier's box (its background) shows.
     */
    public static void image(String url, String description, Modifier modifier, boolean unused, Composer composer, int changed, int defaults) {
        if (url == null) {
            composer.startReplaceGroup(-1120180002);
            Boxes.emptyBox(modifier, composer, 0);
        } else {
            composer.startReplaceGroup(-1120180003);
            ImageLoader.image(url, description, modifier, null, composer);
        }
        composer.endReplaceGroup();
    }
}
