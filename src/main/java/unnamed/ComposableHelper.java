package unnamed;

import java.util.Set;
import kotlin.collections.SetsKt;

/** Static helpers shared by the screens, handed on to the Kotlin standard library where it has them. */
public final class ComposableHelper {

    private ComposableHelper() {
    }

    /** A read-only set of the elements that keeps their first-seen order and drops repeats. */
    public static Set setOf(Object... elements) {
        return SetsKt.setOf(elements);
    }

    /**
     * The name of a blur's edge treatment as a blur's toString shows it: edge treatments are tile
     * modes, so this is {@link SetKt#tileModeName}.
     */
    public static String describeEdgeTreatment(int edgeTreatment) {
        return SetKt.tileModeName(edgeTreatment);
    }

    /**
     * Whether the node is the outermost node of a lookahead scope: it runs lookahead passes and
     * its parent does not. Changes at such a node are handled by the main pass of its parent.
     */
    public static boolean isLookaheadEnabled(LayoutNode node) {
        if (node.layoutDelegate.lookaheadDelegate == null) {
            return false;
        }
        LayoutNode parent = node.getParent();
        return parent == null || parent.layoutDelegate.lookaheadDelegate == null;
    }
}
