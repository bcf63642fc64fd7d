package unnamed;

/** Saving a layout state's packed value: a value is restored only where it differs from the holder's current one. */
public final class LayoutStateSaving {
    private LayoutStateSaving() {
    }

    /** Whether the saved value should be restored into the holder (it is not the value the holder already has). */
    public static boolean canRestore(LayoutStateHolder holder, long value) {
        return holder.value != value;
    }
}
