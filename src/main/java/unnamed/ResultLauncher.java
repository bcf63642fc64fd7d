package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A composable's activity-result launcher: starts its contract's picker for a result through the
 * host activity, or asks for the contract's permission, and hands the answer to the callback of
 * the latest composition. The host keeps it by request code until the answer comes.
 */
public final class ResultLauncher implements SettingsCallbacks, ActivityLauncher, CallSettings {
    private final Context context;
    PickContentContract contract;
    Callback callback;

    public ResultLauncher(Context context) {
        this.context = context;
    }

    @Override
    public void launch(Object input) {
        StateFlowValue host = host(context);
        int requestCode = host.register(this);
        if (contract.asksPermission()) {
            host.requestPermissions(new String[] {(String) input}, requestCode);
        } else {
            host.startActivityForResult(contract.createIntent(input), requestCode);
        }
    }

    /** The picker's answer, from the host's onActivityResult. */
    void deliver(int resultCode, android.content.Intent data) {
        callback.invoke(contract.parseResult(resultCode, data));
    }

    /** The permission answer, from the host's onRequestPermissionsResult. */
    void deliverGrants(int[] grantResults) {
        callback.invoke(contract.parseGrants(grantResults));
    }

    /** The app's activity that the content runs in, found through the context's wrappers. */
    private static StateFlowValue host(Context context) {
        while (!(context instanceof StateFlowValue)) {
            if (!(context instanceof ContextWrapper)) {
                throw new IllegalStateException("A result launcher needs the app's activity as its host");
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (StateFlowValue) context;
    }
}
