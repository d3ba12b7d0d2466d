/*
 * Tests e-mail and password login, expired sessions and Google sign-in against the test server.
 * The logIn helper fills the login form, taps the button and waits for one of two outcomes: the
 * screen finishes on success, or a toast reports an error. Google sign-in goes through an
 * IntentSender request. Robolectric never delivers the result by itself, so openSignIn starts the
 * sign-in screen and handBack feeds its result code and intent into the login activity's result
 * registry. UserManager holds the session, so every assertion on isLoggedIn reads that shared
 * state.
 */
package com.tornefen.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.tornefen.app.databinding.ActivityLoginBinding;
import com.tornefen.app.ui.activity.MainActivity;
import com.tornefen.app.ui.activity.order.OrderListActivity;
import com.tornefen.app.ui.activity.user.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.chat.listener.UserManager;

/** J17 log in with e-mail and password (and opened when the server no longer knows the session), J18 log in with Google. */
public class LoginTest extends ShopTest {

    /** Logs in on the login screen; returns it once the server has answered. */
    static LoginActivity logIn(String email, String password) {
        LoginActivity login = start(LoginActivity.class, new Intent());
        ActivityLoginBinding b = login.getBinding();
        b.emailEdit.setText(email);
        b.pwdEdit.setText(password);
        // Clears earlier toasts so the wait below reacts only to the answer to this click.
        ShadowToast.reset();
        b.loginButton.performClick();
        // Either outcome ends the wait. Callers then tell success from failure by checking
        // isFinishing or the toast.
        waitUntil(() -> login.isFinishing() || lastToast() != null);
        return login;
    }

    @Test
    public void logInOpensMainAndKeepsTheEmail() {
        LoginActivity login = logIn("buyer@example.com", "secret1");
        assertTrue(next(login) instanceof MainActivity);
        assertTrue(UserManager.isLoggedIn());
        // The e-mail from the successful login is expected to be filled in again on a fresh login
        // screen.
        LoginActivity again = start(LoginActivity.class, new Intent());
        assertEquals("buyer@example.com", text(again.getBinding().emailEdit));
        // opening the login screen ends the session
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsOpensTheLogin() {
        // A uuid the server does not know. The order list's first request with it is expected to
        // be rejected.
        UserManager.saveUuid("expired");
        ShadowActivity orders = shadowOf(start(OrderListActivity.class, new Intent()));
        // peekNextStartedActivity waits without consuming the intent, so getNextStartedActivity
        // below still finds it.
        waitUntil(() -> orders.peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), orders.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() {
        LoginActivity login = logIn("buyer@example.com", "secret2");
        assertEquals("Wrong account or password", lastToast());
        assertFalse(login.isFinishing());
        assertFalse(UserManager.isLoggedIn());
    }

    @Test
    public void emptyFieldsAreNotSent() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        login.getBinding().loginButton.performClick();
        assertEquals(login.getString(R.string.tornefen_login_user_error), lastToast());
        login.getBinding().emailEdit.setText("buyer@example.com");
        // Without this pause, the second tap would fall inside the 500 ms window and be ignored,
        // so the password error would never be shown.
        SystemClock.sleep(600); // taps closer than 500 ms count once
        login.getBinding().loginButton.performClick();
        assertEquals(login.getString(R.string.tornefen_login_password_error), lastToast());
    }

    /** Taps the Google row and returns the sign-in screen it opened. */
    private static Activity openSignIn(LoginActivity login) {
        // The Google row needs an account of type com.google on the device, so one is registered
        // in the shadow AccountManager first.
        shadowOf(AccountManager.get(ApplicationProvider.getApplicationContext()))
                .addAccount(new Account("alice@example.com", "com.google"));
        login.getBinding().gmailLayout.performClick();
        // The click launches sign-in asynchronously through an IntentSender. Waiting for the
        // recorded request makes sure next() finds the started screen.
        waitUntil(() -> shadowOf(login).getLastIntentSenderRequest() != null);
        return next(login);
    }

    private static void handBack(LoginActivity login, Activity signIn) {
        // The request code recorded with the IntentSender request is what the registry uses to
        // route the result back to the login's launcher callback.
        ShadowActivity.IntentSenderRequest request = shadowOf(login).getLastIntentSenderRequest();
        login.getActivityResultRegistry().dispatchResult(request.requestCode,
                shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
    }

    @Test
    public void googleLogInSignsTheRequest() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        Activity signIn = openSignIn(login);
        ((ViewGroup) ((ViewGroup) signIn.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        handBack(login, signIn);
        waitUntil(login::isFinishing);
        assertTrue(next(login) instanceof MainActivity);
        assertTrue(UserManager.isLoggedIn());
        // A successful Google login must show no toast at all.
        assertNull(lastToast());
    }

    @Test
    public void backingOutOfGoogleSignInFails() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        Activity signIn = openSignIn(login);
        // Backing out leaves the sign-in screen's result unset, and handBack passes that result on
        // unchanged. The login is expected to report a failure and stay open.
        signIn.onBackPressed();
        handBack(login, signIn);
        assertEquals("Google Sign-in failed", lastToast());
        assertFalse(login.isFinishing());
    }
}
