/*
 * Runs one call against an ApiClient on behalf of a TaskCompleter, and every way the call can end
 * is reported to that completer. A RemoteException becomes a failure Status. A RuntimeException
 * goes through onException, and a Status handed in directly goes through onStatus. notifyResult
 * records the completer in a VoiceSample's pending-result map and then attaches a ResultCallback
 * to it.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Map;

public final class ApiCallRunner extends ApiCall {

    public final TaskCompleter resultHolder;

    @Override
    public final void onException(java.lang.Exception error) {
        Status status = new Status(10, HashUtils.concat(error.getClass().getSimpleName(), ": ", error.getLocalizedMessage()), null, null);
        try {
            this.resultHolder.reportFailure(status);
        } catch (java.lang.IllegalStateException e) {
            // An IllegalStateException raised while reporting is logged and swallowed, so a
            // failure report never escapes this method.
            Log.w("ApiCallRunner", "Exception reporting failure", e);
        }
    }

    @Override
    public final void onStatus(Status status) {
        try {
            resultHolder.reportFailure(status);
        } catch (java.lang.IllegalStateException e) {
            Log.w("ApiCallRunner", "Exception reporting failure", (Throwable) e);
        }
    }

    @Override
    public final void doExecute(ResultValue ex) throws DeadObjectException {
        try {
            ApiClient client = ex.client;
            try {
                this.resultHolder.execute(client);
            } catch (DeadObjectException e) {
                this.resultHolder.reportFailure(new Status(8, e.getLocalizedMessage(), null, null));
                throw e;
            } catch (RemoteException e) {
                this.resultHolder.reportFailure(new Status(8, e.getLocalizedMessage(), null, null));
            }
        } catch (RuntimeException e) {
            onException(e);
        }
    }

    @Override
    public final void notifyResult(VoiceSample voiceSample, boolean flag) {
        Boolean value = flag;
        Map results = (Map) voiceSample.pendingResults;
        BasePendingResult pendingResult = resultHolder;
        // The completer is stored under the flag before the ResultCallback built from the sample
        // and the completer is attached.
        results.put(pendingResult, value);
        pendingResult.a(new ResultCallback(voiceSample, pendingResult));
    }

    public ApiCallRunner(TaskCompleter taskCompleter) {
        super(1);
        this.resultHolder = taskCompleter;
    }
}
