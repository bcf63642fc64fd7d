package unnamed;

import android.view.View;

/**
 * One row of a recycled list: the row's view, which an adapter creates once and binds again for
 * each item it shows.
 */
public class ItemHolder {
    public final View itemView;

    public ItemHolder(View itemView) {
        if (itemView == null) {
            throw new IllegalArgumentException("itemView may not be null");
        }
        this.itemView = itemView;
    }
}
