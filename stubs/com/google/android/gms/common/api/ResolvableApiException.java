package com.google.android.gms.common.api;

/** Plain stand-in for Play services' failed call that the user can resolve through its status's intent. */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }
}
