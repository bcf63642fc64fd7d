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

    /**
     * Hands callback a copy of rows with the row at position replaced by params; the form's rows
     * are never changed in place.
     */
    public static void update(Callback3 callback, List rows, int position, Object params) {
        java.util.ArrayList copy = new java.util.ArrayList(rows);
        copy.set(position, params);
        callback.invoke(copy);
    }
}
