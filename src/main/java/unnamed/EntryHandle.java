/*
 * Finds an Entry through two owner maps, key to LayoutNode and then node to Entry, and reports
 * whether that entry is enabled. kind 0 is always enabled. Any other kind defers to the entry's
 * condition, and a missing entry or condition counts as enabled.
 */
package unnamed;

public final class EntryHandle {
    public final int kind;
    public final EntryOwner owner;
    public final Object key;

    public EntryHandle(EntryOwner entryOwner, Object key, int kind) {
        this.kind = kind;
        this.owner = entryOwner;
        this.key = key;
    }

    private final void release() {}

    public Entry findEntry() {
        EntryOwner owner = this.owner;
        // Returns null when the key has no node. entries.get can also yield null when the node has
        // no entry, and isEnabled treats both cases alike.
        LayoutNode layoutNode = (LayoutNode) owner.keyToNode.get(this.key);
        if (layoutNode == null) {
            return null;
        }
        return (Entry) owner.entries.get(layoutNode);
    }

    public final boolean isEnabled() {
        int kind = this.kind;
        switch (kind) {
            case 0:
                return true;
            default:
                Entry entry = findEntry();
                if (entry == null) {
                    return true;
                }
                Condition condition = entry.condition;
                if (condition == null) {
                    return true;
                }
                return condition.test();
        }
    }
}
