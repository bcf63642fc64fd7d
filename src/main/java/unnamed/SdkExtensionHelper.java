package unnamed;

import android.os.ext.SdkExtensions;

/**
 * Reads the versions of the SDK extensions installed on the device (API 30 and higher only).
 */
public final class SdkExtensionHelper {

    private SdkExtensionHelper() {
    }

    /**
     * Returns the version of the given extension, for example the one for SDK level 30 or the
     * ad services extension 1000000; 0 if the device has no such extension.
     */
    public static int getVersion(int extension) {
        return SdkExtensions.getExtensionVersion(extension);
    }
}
