package unnamed;

import android.content.Context;

/**
 * What a mapping step needs of its surroundings: the context whose resources and package name
 * turn a resource id into an address.
 */
public final class ResourceContext {
    public final Context context;

    public ResourceContext(Context context) {
        this.context = context;
    }
}
