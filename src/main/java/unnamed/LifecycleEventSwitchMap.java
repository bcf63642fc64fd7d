package unnamed;

public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$unnamed$LifecycleEvent;

    static {
        // Maps LifecycleEvent ordinals to case numbers 1 to 4, and every other constant stays 0. A missing
        // constant's NoSuchFieldError is ignored.
        int[] map = new int[LifecycleEvent.values().length];
        try {
            map[LifecycleEvent.ON_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_STOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_RESUME.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[LifecycleEvent.ON_PAUSE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$LifecycleEvent = map;
    }
}
