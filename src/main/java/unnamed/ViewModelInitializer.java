package unnamed;

import android.content.Context;

/**
 * Creates an activity's view model on first use: the app's {@link ApiClient}, kept in the
 * activity's view-model store so that a recreated activity gets the same one back.
 */
public final class ViewModelInitializer implements BooleanFunction {
    /** Key of the API client in the view-model store. */
    public static final String API_CLIENT_KEY = "api";

    public final StateFlowValue activity;

    /** MainActivity passes kind 0, the API client, the only view model the app has. */
    public ViewModelInitializer(StateFlowValue activity, int kind) {
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ViewModelStore store = activity.getViewModelStore();
        Object client = store.get(API_CLIENT_KEY);
        if (client == null) {
            Context context = activity.getApplicationContext();
            client = new ApiClient(new AppStorage(context), context.getCacheDir());
            store.put(API_CLIENT_KEY, client);
        }
        return client;
    }
}
