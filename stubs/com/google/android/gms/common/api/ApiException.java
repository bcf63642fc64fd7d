package com.google.android.gms.common.api;

/** Plain stand-in for Play services' failed call: the status it failed with. */
public class ApiException extends Exception {
    public final Status status;

    public ApiException(Status status) {
        super(status.i + ": " + (status.j != null ? status.j : ""));
        this.status = status;
    }
}
