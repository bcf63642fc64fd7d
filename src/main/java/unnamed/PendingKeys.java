package unnamed;

import java.util.List;

/** Keys the app sends to the server about what its screens can show. */
public final class PendingKeys {
    private PendingKeys() {
    }

    /**
     * The form field kinds that the app's forms can render, sent as X-App-Fields so the server
     * only offers tools whose inputs the app can show.
     */
    public static final List<String> fields = List.of("image", "images", "video", "videos", "audio", "audios", "elements", "shots");
}
