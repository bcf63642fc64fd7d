package androidx.credentials;

import android.content.Context;
import android.os.Bundle;

/**
 * Plain stand-in for androidx.credentials' CredentialManager with Google's ID-token provider
 * (Play services are not served here; sign-in is not rebuilt). Its one Google account answers an
 * ID-token request at once with a token that names the requested server client id; the token is
 * not signed by Google, so a server that checks it refuses it.
 */
public final class CredentialManager {
    /** The key of the server client id in a Google ID-token request. */
    public static final String SERVER_CLIENT_ID = "com.google.android.libraries.identity.googleid.siwg.BUNDLE_KEY_SERVER_CLIENT_ID";
    /** The key of the ID token in the credential's data. */
    public static final String ID_TOKEN = "com.google.android.libraries.identity.googleid.BUNDLE_KEY_ID_TOKEN";

    private CredentialManager() {
    }

    public static CredentialManager create(Context context) {
        return new CredentialManager();
    }

    /** The credential's data for the request: the ID token for the request's server client id. */
    public Bundle getCredential(Context context, Bundle requestData) {
        Bundle data = new Bundle();
        data.putString(ID_TOKEN, "unsigned." + requestData.getString(SERVER_CLIENT_ID));
        return data;
    }
}
