package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

/**
 * Plain stand-in for Play services' client base (Play services are not served here; sign-in is not
 * rebuilt): it keeps what a client is made with and binds no service.
 */
public abstract class a {
    protected final Context context;
    protected final Looper looper;
    protected final int serviceId;

    protected a(Context context, Looper looper, int serviceId, Object settings, Object connectionCallbacks,
            Object connectionFailedListener, int flags) {
        this.context = context;
        this.looper = looper;
        this.serviceId = serviceId;
    }
}
