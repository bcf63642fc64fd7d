package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$g62;

    static {
        // Maps g62 ordinals to case numbers 1 to 4, and every other constant stays 0. A missing
        // constant's NoSuchFieldError is ignored.
        int[] map = new int[g62.values().length];
        try {
            map[g62.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[g62.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[g62.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[g62.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$g62 = map;
    }
}
