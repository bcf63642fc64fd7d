package unnamed;

public abstract class EnumSwitchMap {
    // Maps enum ordinals to case labels for switches over a layout node's state (Orientation2).
    public static final int[] $SwitchMap$unnamed$SharedPreferencesStorage;

    static {
        // Array length follows the enum, so ordinals that are not set map to 0, the default
        // branch.
        int[] iArr = new int[Orientation2.values().length];
        try {
            iArr[4] = 1;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$unnamed$SharedPreferencesStorage = iArr;
    }
}
