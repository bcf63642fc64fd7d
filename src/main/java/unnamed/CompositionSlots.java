package unnamed;

import java.util.ArrayList;
import java.util.List;

/** What a composition's groups hold: for each group its restart scope, if any, and its slots. */
final class CompositionSlots {
    private CompositionSlots() {
    }

    /** The restart scopes and remembered values of every group, parents before children. */
    static List<Object> of(Composition composition) {
        ArrayList<Object> out = new ArrayList<>();
        collect(composition.composer().root, out);
        return out;
    }

    private static void collect(SlotGroup group, ArrayList<Object> out) {
        if (group.scope != null) {
            out.add(group.scope);
        }
        out.addAll(group.slots);
        for (SlotGroup child : group.children) {
            collect(child, out);
        }
    }
}
