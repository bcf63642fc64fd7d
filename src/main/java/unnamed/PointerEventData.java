package unnamed;

import java.util.List;

/**
 * One pointer event as the pointer-input nodes receive it: the changes of every pointer involved
 * and the platform event it was built from, which is null for events made up in the app (the
 * empty start value and the synthetic cancel).
 */
public final class PointerEventData {
    public final List changes;
    public final Object platformEvent;

    public PointerEventData(List changes, Object platformEvent) {
        this.changes = changes;
        this.platformEvent = platformEvent;
    }
}
