package unnamed;

import kotlin.jvm.functions.Function1;

/** Modifiers that hand the caller the layout of what they wrap. */
public final class ModifierLayouts {
    private ModifierLayouts() {
    }

    /**
     * Calls onSizeChanged with the size of what follows in the chain (a Long, width in the high
     * word and height in the low word) once it is first measured and whenever it changes.
     */
    public static Modifier onSizeChanged(Modifier modifier, Function1 onSizeChanged) {
        return modifier.then(new LayoutCallbackElement(true, onSizeChanged));
    }

    /** Calls onPlaced with the node's coordinates each time it is placed. */
    public static Modifier onPlaced(Modifier modifier, Function1 onPlaced) {
        return modifier.then(new LayoutCallbackElement(false, onPlaced));
    }
}
