/*
 * Sets DEFAULT_FLAGS to 0, and on API level 30 or higher queries SDK extension versions for four
 * keys, discarding each result.
 */
package unnamed;

import android.os.Build;

public abstract class SdkFeatureFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            SdkExtensionHelper.getVersion(30);
        }
        if (sdkInt >= 30) {
            SdkExtensionHelper.getVersion(31);
        }
        if (sdkInt >= 30) {
            SdkExtensionHelper.getVersion(33);
        }
        if (sdkInt >= 30) {
            SdkExtensionHelper.getVersion(1000000);
        }
    }
}
