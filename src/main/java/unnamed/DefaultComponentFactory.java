package unnamed;

import android.content.Context;

/**
 * Used by {@link ComponentHolder} when neither the holder nor the application supplies a factory:
 * the same loader as the app's factory, built on the asking context.
 */
public final class DefaultComponentFactory implements ComponentFactory {
    public static final DefaultComponentFactory INSTANCE = new DefaultComponentFactory();

    private DefaultComponentFactory() {
    }

    @Override
    public Component create(Context context) {
        return new ImageLoaderFactory(context).create(context);
    }
}
