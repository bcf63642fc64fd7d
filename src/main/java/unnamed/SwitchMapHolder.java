/*
 * Builds ordinal-to-case tables in a static initializer, with each slot write guarded by a catch
 * for NoSuchFieldError, and publishes the TriState table as the class's one field.
 */
package unnamed;

import unnamed.toggle.ToggleState;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$ToggleState;

    static {
        int[] toggleMap = new int[ToggleState.values().length];
        try {
            // Case numbers start at 1, so a slot left at the array default 0 marks an ordinal with
            // no case.
            toggleMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            toggleMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        int[] triMap = new int[TriState.values().length];
        try {
            triMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            triMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            triMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$ToggleState = triMap;
    }
}
