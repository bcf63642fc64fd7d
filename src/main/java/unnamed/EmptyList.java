package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** The empty read-only list under the name some screens give it. */
public final class EmptyList {
    public static final List instance = CollectionsKt.emptyList();
    public static final List INSTANCE = instance;

    private EmptyList() {
    }
}
