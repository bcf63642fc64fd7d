/*
 * Bridges a platform floating ActionMode to a MenuController. The controller fills the menu on
 * create and prepare and is closed on destroy, and its float bounds supply the content rect.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackAdapter extends ActionMode.Callback2 implements ActionMode.Callback {
    public final MenuController callback;

    public ActionModeCallbackAdapter(MenuController component) {
        this.callback = component;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
        // getClass throws NullPointerException when callback is null, and returning false reports
        // the click as not handled.
        this.callback.getClass();
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode actionMode2, Menu menu) {
        this.callback.fill(menu);
        // The action mode starts only when fill left at least one item in the menu.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode actionMode) {
        this.callback.close();
    }

    @Override
    public final void onGetContentRect(ActionMode actionMode, View view, Rect outRect) {
        BoundsRect bounds = this.callback.bounds;
        // Each float edge is rounded to the nearest pixel: a left of 10.5 becomes 11, and a right
        // of 99.4 becomes 99.
        outRect.set(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
        return this.callback.fill(menu);
    }
}
