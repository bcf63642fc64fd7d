package com.google.android.gms.common.api;

import android.app.PendingIntent;

/**
 * Plain stand-in for Play services' call status (its client is not here): the status code (0 or
 * below is success), its message and the intent that can resolve a failure, under the field names
 * that the app reads.
 */
public final class Status {
    public final int i;
    public final String j;
    public final PendingIntent k;

    public Status(int statusCode, String message, PendingIntent resolution, Object connectionResult) {
        this.i = statusCode;
        this.j = message;
        this.k = resolution;
    }
}
