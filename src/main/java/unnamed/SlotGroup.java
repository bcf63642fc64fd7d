package unnamed;

import java.util.ArrayList;

/**
 * One group of the composer's slot table: its key, the values remembered in it in the order the
 * code asked for them, its child groups in order, and, for a node group, the node it emitted.
 */
final class SlotGroup {
    final int key;
    final Object dataKey;
    final boolean isNode;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<SlotGroup> children = new ArrayList<>();
    Object node;
    RestartScope scope;
    /** The locals map of a provider group, made when the group last ran. */
    LocalsMap locals;

    SlotGroup(int key, Object dataKey, boolean isNode) {
        this.key = key;
        this.dataKey = dataKey;
        this.isNode = isNode;
    }

    /** How many nodes this group puts directly into the nearest enclosing node. */
    int nodeCount() {
        if (isNode) {
            return 1;
        }
        int count = 0;
        for (SlotGroup child : children) {
            count += child.nodeCount();
        }
        return count;
    }

    /** Whether this group or a group inside it has a scope waiting to run again. */
    boolean hasInvalidScope() {
        if (scope != null && scope.invalid && !scope.released) {
            return true;
        }
        for (SlotGroup child : children) {
            if (child.hasInvalidScope()) {
                return true;
            }
        }
        return false;
    }
}
