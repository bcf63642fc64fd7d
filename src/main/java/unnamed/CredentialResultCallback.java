package unnamed;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Where a credential provider reports the end of a request: the response or the failure resumes
 * the continuation of the suspended request.
 */
public final class CredentialResultCallback {
    public final CancellableContinuation continuation;

    public CredentialResultCallback(CancellableContinuation continuation) {
        this.continuation = continuation;
    }

    /** The request gave a credential: the request returns it. */
    public void onResult(Object response) {
        continuation.resumeWith(response);
    }

    /** The request failed: the request throws the exception. */
    public void onError(CredentialRequestException exception) {
        continuation.resumeWith(ResultKt.createFailure(exception));
    }
}
