package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The results a channel has received in order ({@link #received}), and the entries that feed it. */
public final class AudioQueue {
    public final List<QueueEntry> entries = new ArrayList<>();
    public final List<Object> received = new ArrayList<>();
}
