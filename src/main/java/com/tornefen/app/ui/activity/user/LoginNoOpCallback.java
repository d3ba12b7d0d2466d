/*
 * Supplies an ActivityCallback whose onCallback does nothing, for callers that require one.
 */
package com.tornefen.app.ui.activity.user;

import callback.ActivityCallback;

public final class LoginNoOpCallback implements ActivityCallback {

    public LoginNoOpCallback() {
    }

    @Override
    public final void onCallback() {
        // Nothing to do.
    }
}
