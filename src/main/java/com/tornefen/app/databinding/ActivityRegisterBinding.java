/*
 * Binds the registration layout. inflate builds the view tree, and bind finds six required
 * children beneath the root, then passes them with the root to the constructor in one fixed order.
 * The binding exposes three AppCompatEditText fields, a BLButton, a TextView and a WebView as
 * final fields, so callers never repeat the lookups. A missing child stops bind at the first
 * absent id, which is named in the exception.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

/**
 * A ViewBinding implementation for {@link com.tornefen.app.R.layout#activity_register}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView codeChange;

  /**
   * Found under the id login_btn, not login_button. The field name and the XML id differ, so
   * searching the layout for the field name finds nothing.
   */
  @NonNull
  public final BLButton loginButton;

  @NonNull
  public final AppCompatEditText loginCode;

  @NonNull
  public final AppCompatEditText loginEmail;

  @NonNull
  public final AppCompatEditText loginPassword;

  @NonNull
  public final WebView verifyCodeWeb;

  /**
   * Arguments follow field order. The three AppCompatEditText parameters share a type, so swapping
   * two of them compiles but binds the wrong field.
   */
  public ActivityRegisterBinding(@NonNull LinearLayout root, @NonNull TextView codeChange,
      @NonNull BLButton loginButton, @NonNull AppCompatEditText loginCode,
      @NonNull AppCompatEditText loginEmail, @NonNull AppCompatEditText loginPassword,
      @NonNull WebView verifyCodeWeb) {
    this.root = root;
    this.codeChange = codeChange;
    this.loginButton = loginButton;
    this.loginCode = loginCode;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.verifyCodeWeb = verifyCodeWeb;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the one-argument form, the parent only supplies LayoutParams. Attaching waits until
    // after inflation.
    @NonNull View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Six lookups run in a row, and the first null breaks to the throw with id set to that view's
    // id. For example, a layout that lacks only verify_code_web passes five checks and reports
    // verify_code_web.
    missingId: {
      id = R.id.code_change;
      TextView codeChange = ViewBindings.findChildViewById(rootView, id);
      if (codeChange == null) {
        break missingId;
      }

      id = R.id.login_btn;
      BLButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_code;
      AppCompatEditText loginCode = ViewBindings.findChildViewById(rootView, id);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.login_email;
      AppCompatEditText loginEmail = ViewBindings.findChildViewById(rootView, id);
      if (loginEmail == null) {
        break missingId;
      }

      id = R.id.login_password;
      AppCompatEditText loginPassword = ViewBindings.findChildViewById(rootView, id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.verify_code_web;
      WebView verifyCodeWeb = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeWeb == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRegisterBinding((LinearLayout) rootView, codeChange, loginButton,
          loginCode, loginEmail, loginPassword, verifyCodeWeb);
    }
    // For example, a missing code field reports "Missing required view with ID:
    // com.tornefen.app:id/login_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
