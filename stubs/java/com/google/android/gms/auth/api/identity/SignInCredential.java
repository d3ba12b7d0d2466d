package com.google.android.gms.auth.api.identity;

/**
 * Stand-in for a signed-in account: its id (the account name), display name and id token.
 */
public final class SignInCredential {
    private final String id;
    private final String displayName;
    private final String googleIdToken;

    SignInCredential(String id, String displayName, String googleIdToken) {
        this.id = id;
        this.displayName = displayName;
        this.googleIdToken = googleIdToken;
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getGoogleIdToken() {
        return googleIdToken;
    }
}
