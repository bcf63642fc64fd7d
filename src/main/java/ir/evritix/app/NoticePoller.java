/*
 * Runs the scheduled notice poll as a job; MainActivity uses the static pollConfig helper to
 * schedule it. Each onStartJob launches a BackgroundTask on a scope built from a supervisor job
 * and the IO dispatcher. Returning true there keeps the job open while the coroutine runs, and
 * onStopJob cancels the whole scope and returns true.
 */
package ir.evritix.app;

import android.app.job.JobParameters;
import android.app.job.JobService;

import unnamed.BackgroundTask;
import unnamed.CollectionUtils2;
import unnamed.CoroutineBuildersKt;
import unnamed.CoroutineScopes;
import kotlinx.coroutines.Dispatchers;
import unnamed.JobFactory;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import unnamed.NoticeHelper;

/**
 * Job service that runs the notice poll in its own coroutine scope.
 */
public final class NoticePoller extends JobService {

    public static final NoticeHelper pollConfig = new NoticeHelper(2);

    /**
     * Built per service instance in the initializer below; because of the supervisor job, one
     * failing task does not cancel sibling tasks.
     */
    public final CoroutineScope scope;

    {
		CompletableJob job = JobFactory.createSupervisorJob();
	    this.scope = CoroutineScopes.createScope(CollectionUtils2.plusContext(job, Dispatchers.getIO()));
	}

    @Override
    public final boolean onStartJob(JobParameters params) {
    	BackgroundTask target = new BackgroundTask(this, params, null, 26);
        CoroutineBuildersKt.launch(scope, null, target, 3);
        return true;
    }

    @Override
	public final boolean onStopJob(JobParameters params) {
    	// Cancels every task launched on this scope, not only the one for these params.
    	CoroutineScopes.cancelScope(scope, null);
    	return true;
	}
}
