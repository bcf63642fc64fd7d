package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CancellationSignal;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * Entry point for requesting a credential from the available providers.
 */
public interface CredentialRequestHelper {

    /**
     * Get Credential Async
     *
     * Entry point for requesting a credential from the user.
     *
     * @param context the calling context
     * @param source the request for credentials to be passed to the credential providers
     *
     * @return the suspended or finished result of the request
     */
    static Object getCredentialAsync(
            Context context,
            CredentialSource source,
            Continuation settings)
            throws PackageManager.NameNotFoundException {
        // The returned value is this continuation's result, so the callback must resume it on
        // every path, the error path included.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(IntrinsicsKt.intercepted(settings), 1);
        continuation.initCancellability();
        CancellationSignal cancellationExternal = new CancellationSignal();
        // Cancelling the continuation is forwarded through this signal, which is the one handed to
        // the provider.
        continuation.invokeOnCancellation(new SignalCancelHandler(cancellationExternal));
        CredentialResultCallback callback = new CredentialResultCallback(continuation);
        ImmediateExecutor executor = new ImmediateExecutor(0);
        PriorityAwareExecutor priority = new PriorityAwareExecutor(context, 1);
        CredentialProvider provider;
        // Reference check against the clear-restore type marker.
        if ((Object) source == "androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL") {
            provider = priority.findProvider();
        } else {
            List<CredentialOption> options = (List<CredentialOption>) source.credentialOptions;
            // The options are walked without effect on the provider choice.
            for (CredentialOption option : options) {
            }
            // On API 34 and above the framework provider wins when it reports itself available;
            // otherwise the lookup result is used.
            if (Build.VERSION.SDK_INT >= 34) {
                // Try the framework provider first and fall back when it is unavailable.
                PlatformCredentialProvider framework = new PlatformCredentialProvider(priority.context);
                if (framework.isAvailableOnDevice()) {
                    provider = framework;
                } else {
                    provider = null;
                }
                if (provider == null) {
                    provider = priority.findProvider();
                }
            } else if (Build.VERSION.SDK_INT <= 33) {
                provider = priority.findProvider();
            } else {
                provider = null;
            }
        }

        // With no provider the request fails through the callback instead of throwing, so the
        // caller still gets the continuation's result.
        if (provider == null) {
            CredentialRequestException exception = new CredentialRequestException("getCredentialAsync no provider dependencies found - please ensure the desired provider dependencies are added", 2);
            callback.onError(exception);
        } else {
            provider.onGetCredential(context, source, cancellationExternal, executor, callback);
        }

        return continuation.getResult();
    }
}
