package unnamed;

import okhttp3.MediaType;

/** Media type parsing under the short name that the raw-named bodies call. */
public final class an1 {
    private an1() {
    }

    /** The media type that text names ("image/png"); an IllegalArgumentException when it names none. */
    public static eg2 x(String text) {
        return new eg2(MediaType.get(text));
    }
}
