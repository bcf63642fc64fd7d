package unnamed;

import android.content.Context;

/**
 * Builds the process's image loader the first time {@link ComponentHolder#resolve} needs it. The
 * holder may store one before any loader exists, and an application context may implement it.
 */
public interface ComponentFactory {

    Component create(Context context);
}
