/*
 * Bundles a target with a key and an error callback so the call can run later as a no-argument
 * action. Whatever value kind holds, invoke passes the key and listener to the target and returns
 * Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class CallbackTask implements ActionCallback3 {
    public final int kind;
    public final SuspendFunction target;
    public final String key;
    public final ErrorCallback listener;

    public CallbackTask(SuspendFunction target, String key, ErrorCallback listener, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.listener = listener;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ErrorCallback errorCallback = this.listener;
        String key = this.key;
        SuspendFunction suspendFunction = this.target;
        // Each branch, default included, makes the same call, so the result does not depend on
        // kind.
        switch (i) {
            case 0:
                suspendFunction.invoke(key, errorCallback);
                return unit;
            case 1:
                suspendFunction.invoke(key, errorCallback);
                return unit;
            case 2:
                suspendFunction.invoke(key, errorCallback);
                return unit;
            default:
                suspendFunction.invoke(key, errorCallback);
                return unit;
        }
    }
}
