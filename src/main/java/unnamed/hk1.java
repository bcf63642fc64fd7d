/*
 * a(context) reports whether com.google.android.gms is the target of any current package installer
 * session, or else is installed and enabled. A failure while listing sessions returns false, and a
 * missing package also returns false.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInstaller;
import android.content.pm.PackageManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class hk1
{
    public static boolean b;
    public static boolean c;

    public static final int e = 0;

    public static final AtomicBoolean a = new AtomicBoolean();

    public static final AtomicBoolean d = new AtomicBoolean();

    public static boolean a(final Context context) {
        List<PackageInstaller.SessionInfo> sessions;
        try {
            sessions = context.getPackageManager().getPackageInstaller().getAllSessions();
        } catch (Exception ignored) {
            return false;
        }
        for (PackageInstaller.SessionInfo packageInfo : sessions) {
            // A matching installer session counts as true before the installed application is
            // checked at all.
            if ("com.google.android.gms".equals(packageInfo.getAppPackageName())) {
                return true;
            }
        }

        PackageManager pm = context.getPackageManager();
        try {
            return pm.getApplicationInfo("com.google.android.gms", 8192).enabled;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return false;
    }
}
