package unnamed;

import android.database.Observable;

/**
 * The observers registered on one RecyclerAdapter; each is run when the adapter's items change so
 * the list can bind its rows again.
 */
public final class AdapterObservers extends Observable<Runnable> {
    /** Runs every registered observer, the most recently registered first. */
    public void notifyChanged() {
        synchronized (mObservers) {
            for (int i = mObservers.size() - 1; i >= 0; i--) {
                mObservers.get(i).run();
            }
        }
    }
}
