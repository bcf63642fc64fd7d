package unnamed;

import android.os.Handler;
import android.os.Looper;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

/**
 * The host's watch on the snapshot state that layout reads: a pass run through {@link #observer}
 * under {@link #key} records the states it reads, and when one of them changes the key's
 * callback asks that node for a new pass. Callbacks run on the main thread.
 */
public final class SnapshotObserver {
    /** The callback, and key, under which lookahead measures are observed. */
    public final SnapshotObserverKey key = new SnapshotObserverKey();
    /** Records the reads of observed passes and reports changes to them. */
    public final SnapshotStateObserver observer;

    public SnapshotObserver() {
        Handler main = new Handler(Looper.getMainLooper());
        observer = new SnapshotStateObserver(callback -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                callback.invoke();
            } else {
                main.post(callback::invoke);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Starts listening to applied state changes, while the host is in a window. */
    public void start() {
        observer.start();
    }

    /** Stops listening and forgets the recorded reads, when the host leaves its window. */
    public void stop() {
        observer.stop();
        observer.clear();
    }
}
