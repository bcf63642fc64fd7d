package unnamed.icons;

import java.util.ArrayList;
import unnamed.PathParser;

/**
 * The path-data reader of the bottom bar's icons ({@code AssistantIcons} names it AppStorage, the
 * name of the app's storage): each appended path-data string's segments follow those before.
 */
public final class AppStorage {
    /** The segments read so far ({@link PathParser}'s). */
    public final ArrayList items;

    public AppStorage(int capacity) {
        this.items = new ArrayList(capacity);
    }

    public void append(String data) {
        items.addAll(PathParser.parse(data));
    }
}
