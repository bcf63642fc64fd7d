package unnamed;

import android.content.Context;

/**
 * The factory that MainActivity installs in {@link ComponentHolder}: it builds the app's image
 * loader on the application context of the activity it was made with.
 */
public final class ImageLoaderFactory implements ComponentFactory {
    private final Context context;

    public ImageLoaderFactory(Context context) {
        this.context = context;
    }

    @Override
    public Component create(Context caller) {
        // The activity may be gone by the time the first image is asked for; the application
        // context outlives it.
        Context app = context.getApplicationContext();
        return new Component(new ImageLoader(app != null ? app : context, ImageComponents.forSingleton()));
    }
}
