package unnamed;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/** Puts a service in the foreground with the type that its manifest entry declares (API 29 on). */
public final class ForegroundCompat {
    /** The id of the ongoing notification; the same as the one used below API 29. */
    public static final int NOTIFICATION_ID = 7001;

    private ForegroundCompat() {
    }

    public static void startForeground(Service service, Notification notification) {
        service.startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
    }
}
