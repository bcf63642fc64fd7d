package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.content.Intent;

/**
 * Stand-in for Play services' sign-in hub: the activity that runs a Google sign-in and then
 * finishes with the result it holds. Play services is not served here; only the held result is
 * modelled, so a caller can finish the activity with it.
 */
public class SignInHubActivity extends Activity {
    /** Result code the hub finishes with. */
    public int J;
    /** Result data the hub finishes with, or null. */
    public Intent K;
}
