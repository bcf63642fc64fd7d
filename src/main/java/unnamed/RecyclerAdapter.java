/*
 * Abstract list adapter base whose subclasses report an item count, create holders for a parent
 * and bind a holder to an index; each instance gets its own AdapterObservers.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class RecyclerAdapter {
    public final int policy;
    public final AdapterObservers observers;

    public RecyclerAdapter() {
        this.policy = 1;
        this.observers = new AdapterObservers();
    }

    public abstract int getItemCount();

    public abstract void bindViewHolder(ItemHolder holder, int index);

    public abstract ItemHolder createViewHolder(ViewGroup parent);
}
