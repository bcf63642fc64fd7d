/*
 * The manager lookup gates both methods: with no manager a request fails at once through its
 * callback. Otherwise each of the request's options is copied into a platform request, the
 * platform answers on the given executor, and a platform failure is turned into the app's
 * exception type before the callback sees it.
 */
package unnamed;

import android.content.Context;
import android.credentials.CredentialManager;
import android.credentials.GetCredentialException;
import android.credentials.GetCredentialRequest;
import android.credentials.GetCredentialResponse;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.OutcomeReceiver;

import java.util.concurrent.Executor;

/**
 * The platform's credential service (Android 14 and up) as a {@link CredentialProvider}: the
 * request's options go to {@link CredentialManager}, and its answer, the picked credential or the
 * failure, goes to the request's callback.
 */
public final class PlatformCredentialProvider implements CredentialProvider {
    public final Context context;

    public PlatformCredentialProvider(Context context) {
        this.context = context;
    }

    /**
     * Below API 34 the manager class does not exist, so no lookup is made and the result is null.
     */
    private CredentialManager manager() {
        return Build.VERSION.SDK_INT >= 34 ? context.getSystemService(CredentialManager.class) : null;
    }

    @Override
    public boolean isAvailableOnDevice() {
        return manager() != null;
    }

    @Override
    public void onGetCredential(Context context, CredentialSource source, CancellationSignal cancellationSignal,
            Executor executor, CredentialResultCallback callback) {
        CredentialManager manager = manager();
        // The failure goes to the callback instead of being thrown, so the caller hears back the
        // same way as for any other failure.
        if (manager == null) {
            callback.onError(new CredentialRequestException("The platform credential service is not available", CredentialRequestException.PROVIDER_CONFIGURATION));
            return;
        }
        // The request carries an empty Bundle as its own data; only the options below carry
        // content.
        GetCredentialRequest.Builder request = new GetCredentialRequest.Builder(new Bundle());
        // Each option keeps its type, request data and candidate query data, in the source's
        // order.
        for (CredentialOption option : source.credentialOptions) {
            request.addCredentialOption(new android.credentials.CredentialOption.Builder(option.getType(),
                    option.getRequestData(), option.getCandidateQueryData()).build());
        }
        // The platform uses the context passed in here, not the field, which only serves the
        // service lookup; the signal lets the caller cancel.
        manager.getCredential(context, request.build(), cancellationSignal, executor,
                new OutcomeReceiver<GetCredentialResponse, GetCredentialException>() {
                    @Override
                    public void onResult(GetCredentialResponse response) {
                        callback.onResult(response.getCredential());
                    }

                    @Override
                    public void onError(GetCredentialException error) {
                        callback.onError(toRequestException(error));
                    }
                });
    }

    /** The app's exception for a platform failure, by the failure's type. */
    static CredentialRequestException toRequestException(GetCredentialException error) {
        String message = error.getMessage();
        // The message is kept in every case: no credential and user cancel get their own classes,
        // interruption a failure marked INTERRUPTED, and any other type a failure marked UNKNOWN.
        switch (error.getType()) {
            case GetCredentialException.TYPE_NO_CREDENTIAL:
                return new NoCredentialsException(message);
            case GetCredentialException.TYPE_USER_CANCELED:
                return new CredentialRequestCancelled(message);
            case GetCredentialException.TYPE_INTERRUPTED:
                return new CredentialRequestFailure(message, CredentialRequestException.INTERRUPTED);
            default:
                return new CredentialRequestFailure(message, CredentialRequestException.UNKNOWN);
        }
    }
}
