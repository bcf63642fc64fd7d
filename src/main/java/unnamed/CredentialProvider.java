package unnamed;

import android.content.Context;
import android.os.CancellationSignal;

import java.util.concurrent.Executor;

/**
 * Something that can answer a credential request: the platform's credential service or a provider
 * library that the app names in its manifest.
 */
public interface CredentialProvider {
    /** Whether this provider can take requests on this device now. */
    boolean isAvailableOnDevice();

    /**
     * Starts the request; the outcome reaches callback through executor, and cancelling the signal
     * stops the request.
     */
    void onGetCredential(Context context, CredentialSource source, CancellationSignal cancellationSignal,
            Executor executor, CredentialResultCallback callback);
}
