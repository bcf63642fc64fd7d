package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

/**
 * An Android view hosted in the app's layout tree: the node that holds it draws it onto the host
 * view's canvas ({@link TaskRunner3} kind 2); {@link #isDrawing} is true only while that draw runs.
 */
public final class EmbeddedHostView extends HostView {
    public final View hostedView;
    public boolean isDrawing;

    public EmbeddedHostView(Context context, View hostedView) {
        super(context, null);
        this.hostedView = hostedView;
    }

    /** Draws the hosted view where this view is drawn. */
    @Override
    protected void onDraw(Canvas canvas) {
        hostedView.draw(canvas);
    }
}
