package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for the sign-in client: its intent opens SignInActivity, whose result carries the
 * credential of the account picked there.
 */
public final class SignInClient {
    private final Context context;

    SignInClient(Context context) {
        this.context = context;
    }

    public Task<PendingIntent> getSignInIntent(GetSignInIntentRequest request) {
        Intent intent = new Intent(context, SignInActivity.class)
                .putExtra(SignInActivity.CLIENT_ID, request.serverClientId);
        return new Task<>(PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
    }

    /** Throws when the user backed out of SignInActivity, so the result holds no account. */
    public SignInCredential getSignInCredentialFromIntent(Intent data) throws ApiException {
        if (data == null || !data.hasExtra(SignInActivity.ID)) {
            throw new ApiException("Sign-in cancelled");
        }
        return new SignInCredential(data.getStringExtra(SignInActivity.ID),
                data.getStringExtra(SignInActivity.NAME), data.getStringExtra(SignInActivity.TOKEN));
    }
}
