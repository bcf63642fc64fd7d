package unnamed;

import java.util.HashMap;

/** A form's per-slot states, kept by "field#slot" so each slot finds its own state again. */
public final class StateCache {
    public final HashMap<String, SlotState> entries = new HashMap<>();
}
