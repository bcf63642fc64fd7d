/*
 * Builds sign-in request options for a server client id: two Bundles made from the id, plus a
 * default set of type names. Both bundles are marked as allowing auto-select and carry a type
 * priority of 2000.
 */
package unnamed;

import android.os.Bundle;

import java.util.Set;

public final class GetSignInOptions {
    public final Bundle params;
    public final Bundle extras;
    public final Set typeNames;
    public final String serverClientId;

    public GetSignInOptions(String str) {
        // A null id throws NullPointerException here, before any bundle is built.
        str.getClass();
        Bundle paramsBundle = ScreenHelper.buildSignInBundle(str);
        Bundle extrasBundle = ScreenHelper.buildSignInBundle(str);
        this.params = paramsBundle;
        this.extras = extrasBundle;
        this.typeNames = SetDefaults.DEFAULT;
        paramsBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        extrasBundle.putBoolean("androidx.credentials.BUNDLE_KEY_IS_AUTO_SELECT_ALLOWED", true);
        paramsBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        extrasBundle.putInt("androidx.credentials.BUNDLE_KEY_TYPE_PRIORITY_VALUE", 2000);
        this.serverClientId = str;
        // The bundles are filled before this check. An empty id calls Logger2.fail and, should
        // that return, throw null raises NullPointerException, so no instance is produced.
        if (str.length() > 0) {
            return;
        }
        Logger2.fail("serverClientId should not be empty");
        throw null;
    }
}
