package com.google.android.gms.auth.api.identity;

import android.content.Context;

/**
 * Stand-in for Play services' identity entry point.
 */
public final class Identity {
    public static SignInClient getSignInClient(Context context) {
        return new SignInClient(context);
    }
}
