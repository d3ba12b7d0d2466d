/*
 * Gives typed access to six views of the activity_login layout: two TextViews, a BLButton, two
 * AppCompatEditText fields and a BLLinearLayout. Both inflate methods end in bind, which checks
 * each ID in turn and throws on the first view missing. Only when all six are found does it call
 * the constructor, and getRoot then returns the LinearLayout root that contains them.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Arguments are positional and several share a type, so swapping the two TextViews or the two
   * edit fields still compiles but binds each field to the wrong view; keep this order in step
   * with the call at the end of bind.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView forgetPasswordText, @NonNull TextView regText, @NonNull BLButton loginButton,
      @NonNull AppCompatEditText emailEdit, @NonNull BLLinearLayout gmailLayout,
      @NonNull AppCompatEditText pwdEdit) {
    this.rootLayout = rootLayout;
    this.forgetPasswordText = forgetPasswordText;
    this.regText = regText;
    this.loginButton = loginButton;
    this.emailEdit = emailEdit;
    this.gmailLayout = gmailLayout;
    this.pwdEdit = pwdEdit;
  }

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView regText;

  @NonNull
  public final BLButton loginButton;

  @NonNull
  public final AppCompatEditText emailEdit;

  @NonNull
  public final BLLinearLayout gmailLayout;

  @NonNull
  public final AppCompatEditText pwdEdit;

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the ActivityLoginBinding.
   *
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container, and the
    // false flag keeps the add step from touching the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ActivityLoginBinding.
   *
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent view.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specific view to the ActivityLoginBinding.
   *
   * @param rootView The root view.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // Checks run in this order, so when several views are missing only the first, this one, is
      // named in the error.
      id = R.id.tornefen_forget_password;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.tornefen_reg;
      TextView regText = ViewBindings.findChildViewById(rootView, id);
      if (regText == null) {
        break missingId;
      }

      id = R.id.login_btn;
      // findChildViewById is generic, so a view with this ID that is not a BLButton fails with a
      // ClassCastException at this assignment instead of reaching the null check.
      BLButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_email;
      AppCompatEditText emailEdit = ViewBindings.findChildViewById(rootView, id);
      if (emailEdit == null) {
        break missingId;
      }

      id = R.id.login_gmail;
      BLLinearLayout gmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (gmailLayout == null) {
        break missingId;
      }

      id = R.id.login_pwd;
      AppCompatEditText pwdEdit = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, forgetPasswordText, regText, loginButton, emailEdit, gmailLayout, pwdEdit);
    }
    // id still holds the ID that failed, and getResourceName gives its full name, e.g.
    // "com.tornefen.app:id/login_pwd" when the password field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
