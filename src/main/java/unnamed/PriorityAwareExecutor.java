package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the credential provider library that the app names in its manifest: a service of the app
 * whose meta-data {@link #PROVIDER_KEY} holds the provider's class name. The provider class is
 * made with its one-argument {@link Context} constructor.
 */
public final class PriorityAwareExecutor {
    /** The meta-data key under which a service of the app names a provider class. */
    public static final String PROVIDER_KEY = "androidx.credentials.CREDENTIAL_PROVIDER_KEY";

    public final Context context;
    /** The caller's request kind (1 for a get request); the lookup does not depend on it. */
    public final int kind;

    public PriorityAwareExecutor(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /**
     * The one named provider that is available on the device, or null when none is, when a named
     * class can't be made, or when more than one is available (the choice would be arbitrary).
     */
    public CredentialProvider findProvider() throws PackageManager.NameNotFoundException {
        List<String> classNames = providerClassNames();
        CredentialProvider found = null;
        for (String className : classNames) {
            CredentialProvider provider;
            try {
                provider = (CredentialProvider) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (ReflectiveOperationException | ClassCastException e) {
                Log.w("CredentialProvider", "Cannot make credential provider " + className, e);
                continue;
            }
            if (!provider.isAvailableOnDevice()) {
                continue;
            }
            if (found != null) {
                Log.i("CredentialProvider", "More than one credential provider is available; none is used");
                return null;
            }
            found = provider;
        }
        return found;
    }

    /** The provider class names that the app's services carry under {@link #PROVIDER_KEY}. */
    private List<String> providerClassNames() throws PackageManager.NameNotFoundException {
        PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                PackageManager.GET_META_DATA | PackageManager.GET_SERVICES);
        List<String> names = new ArrayList<>();
        if (info.services == null) {
            return names;
        }
        for (ServiceInfo service : info.services) {
            Bundle metaData = service.metaData;
            String name = metaData != null ? metaData.getString(PROVIDER_KEY) : null;
            if (name != null) {
                names.add(name);
            }
        }
        return names;
    }
}
