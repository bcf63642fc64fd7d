package unnamed;

/** The size-changed modifier under its short name. */
public final class lv2 {
    private lv2() {
    }

    /** {@link ModifierLayouts#onSizeChanged}: onSizeChanged hears the packed size of what follows. */
    public static Modifier K(cj2 modifier, wf1 onSizeChanged) {
        return ModifierLayouts.onSizeChanged((Modifier) modifier, onSizeChanged);
    }
}
