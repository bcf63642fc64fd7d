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
     * The name of a blur's edge treatment (0 clamp, 1 repeat, 2 mirror, 3 decal) as a blur's
     * toString shows it.
     */
    public static String describeEdgeTreatment(int edgeTreatment) {
        switch (edgeTreatment) {
            case 0:
                return "Clamp";
            case 1:
                return "Repeated";
            case 2:
                return "Mirror";
            case 3:
                return "Decal";
            default:
                return "Unknown";
        }
    }
}
