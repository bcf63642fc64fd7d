package unnamed.prefetch;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import unnamed.PrefetchRequest;
import unnamed.WrappedComposition;

/**
 * Runs a composition's prefetch requests on the main looper, after the work already posted there:
 * queued tasks wait until the dispatcher's one posted run, which takes the urgent ones first.
 */
public class Dispatcher implements WrappedComposition, Runnable {
    public final List<Task> queue = new ArrayList<>();
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Whether a run is posted and not yet started, so that it is posted once however many queue. */
    public boolean scheduled;

    @Override
    public void add(PrefetchRequest request) {
        queue.add(new Task(0, request));
        if (!scheduled) {
            scheduled = true;
            handler.post(this);
        }
    }

    @Override
    public void run() {
        scheduled = false;
        List<Task> tasks = new ArrayList<>(queue);
        queue.clear();
        for (Task task : tasks) {
            if (task.kind == 1) {
                task.run();
            }
        }
        for (Task task : tasks) {
            if (task.kind != 1) {
                task.run();
            }
        }
    }
}
