/*
 * CancellationException subtype that carries an integer reason code and a Job, both stored as
 * given in public fields.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ScopeCancellationException extends CancellationException {
    public final int reasonCode;
    public final Job cause;

    public ScopeCancellationException(int reasonCode, Job cause) {
        this.reasonCode = reasonCode;
        this.cause = cause;
    }
}
