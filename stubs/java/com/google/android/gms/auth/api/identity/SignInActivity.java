package com.google.android.gms.auth.api.identity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.Button;
import android.widget.LinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the sign-in screen (Google sign-in is a service that isn't rebuilt here): one button
 * per Google account on this device. Picking one returns its name, display name and an unsigned id
 * token (a JWT with no signature whose payload holds sub, email, name and aud); backing out returns
 * nothing. It must be declared in the manifest.
 */
public class SignInActivity extends Activity {
    static final String CLIENT_ID = "serverClientId";
    static final String ID = "id";
    static final String NAME = "displayName";
    static final String TOKEN = "googleIdToken";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            finish();
            return;
        }
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (Account account : accounts) {
            Button button = new Button(this);
            button.setText(account.name);
            button.setOnClickListener(v -> {
                setResult(RESULT_OK, credential(account.name));
                finish();
            });
            list.addView(button);
        }
        setContentView(list);
    }

    private Intent credential(String accountName) {
        int at = accountName.indexOf('@');
        String displayName = at > 0 ? accountName.substring(0, at) : accountName;
        try {
            JSONObject payload = new JSONObject()
                    .put("sub", accountName)
                    .put("email", accountName)
                    .put("name", displayName)
                    .put("aud", getIntent().getStringExtra(CLIENT_ID));
            String token = base64("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + base64(payload.toString()) + ".";
            return new Intent().putExtra(ID, accountName).putExtra(NAME, displayName).putExtra(TOKEN, token);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
