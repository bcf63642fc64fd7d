package unnamed;

import android.content.Context;

/**
 * Hands out activity-result launchers for the host activity of a context: each starts its contract
 * through that activity and passes the answer to its callback (see {@link ResultLauncher}).
 */
public final class ResultRegistry {
    private final Context context;

    public ResultRegistry(Context context) {
        this.context = context;
    }

    /** A launcher for contract whose answers go to callback; key names the registration. */
    public ResultLauncher register(String key, PickContentContract contract, Callback callback) {
        ResultLauncher launcher = new ResultLauncher(context);
        launcher.contract = contract;
        launcher.callback = callback;
        return launcher;
    }
}
