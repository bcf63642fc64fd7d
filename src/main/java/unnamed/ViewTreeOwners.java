package unnamed;

import android.view.View;

/** A host view with the owners found up its view tree once it is attached. */
public final class ViewTreeOwners {
    public final View view;

    public ViewTreeOwners(View view) {
        this.view = view;
    }

    /** The lifecycle owner of the view's tree. */
    public ComponentRegistry lifecycleOwner() {
        return MediaTypeFactory.getLifecycleOwner(view);
    }
}
