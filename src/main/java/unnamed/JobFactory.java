package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.SupervisorKt;

/**
 * Makes the jobs that own a component's coroutine scope.
 */
public final class JobFactory {

    private JobFactory() {
    }

    /**
     * A root supervisor job: a failing child does not cancel its siblings or the scope, and
     * cancelling the job cancels all of them.
     */
    public static CompletableJob createSupervisorJob() {
        return SupervisorKt.SupervisorJob(null);
    }
}
