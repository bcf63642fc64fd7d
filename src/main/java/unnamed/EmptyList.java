package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The empty read-only list under the name some screens give it. */
public final class EmptyList {
    public static final List instance = CollectionsKt.emptyList();

    private EmptyList() {
    }

    /** {@link #instance} under the name the chart's label layout reads. */
    public static final java.util.List INSTANCE = instance;
}
