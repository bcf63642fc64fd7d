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
}
