/*
 * Pairs a volatile current value with a copy-on-write listener set.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerHolder {
    public volatile StateFlowValue current;
    public final CopyOnWriteArraySet listeners = new CopyOnWriteArraySet();
}
