package unnamed;

import android.content.Context;
import android.view.View;

/** A view that runs its task on its own thread's queue when asked ({@link ValueMapper} apply case 12). */
public class HostView extends View {
    public final Runnable postTarget;

    public HostView(Context context, Runnable postTarget) {
        super(context);
        this.postTarget = postTarget;
    }
}
