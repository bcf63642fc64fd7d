package unnamed;

import android.view.View;

/** A layout node's hosted Android view (Android-view interop); the app's nodes host none so far. */
public interface InteropHost {
    View getInteropView();
}
