package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The selection side of a selectable text ({@link SelectableStaticText}): its id, where it is laid
 * out and how it draws. The app's text has no selection handles, so it only keeps the texts that
 * are attached (the ones a selection could span) and tells its listener when one draws anew.
 */
public final class SelectionController {
    /** The selectable texts attached now. */
    public static final Set<SelectionController> ATTACHED = new LinkedHashSet<>();

    public final long selectableId;
    public LayoutCoordinates layoutCoordinates;
    /** False once the text drew after its last selection; the listener gets the id then. */
    public boolean drawValid;
    public Callback3 listener;

    public SelectionController(long selectableId) {
        this.selectableId = selectableId;
    }

    public void attach() {
        ATTACHED.add(this);
    }

    public void detach() {
        ATTACHED.remove(this);
    }
}
