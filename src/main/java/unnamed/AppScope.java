package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/**
 * The process-wide coroutine scope for work that must outlive the screen that starts it (a send
 * or refresh the user asked for). It runs on the main thread, so its blocks may write UI state,
 * and under a supervisor job, so one failed block leaves the others running. It is never
 * cancelled.
 */
public final class AppScope implements CoroutineScope {

    public static final AppScope INSTANCE = new AppScope();

    private final CoroutineContext context =
            SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain());

    private AppScope() {
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
