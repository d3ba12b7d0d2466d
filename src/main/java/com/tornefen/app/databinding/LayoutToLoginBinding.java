/*
 * Binds the layout_to_login layout, whose root is a LinearLayout. inflate produces the view and
 * hands it to bind. bind insists on a BLButton login button and a tip text view among its
 * children, then wraps the root alone. Code that handles the button must look it up again from
 * getRoot.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

public final class LayoutToLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutToLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view has no parent unless attachToParent triggers the
    // addView below.
    View root = inflater.inflate(R.layout.layout_to_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToLoginBinding bind(@NonNull View rootView) {
    // Required child views are only checked for presence, not kept.
    int id;
    // login_btn is checked before state_login_tip. The first lookup to return null ends the block,
    // with id still naming that view.
    missingId: {
      id = R.id.login_btn;
      BLButton loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.state_login_tip;
      AppCompatTextView stateLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (stateLoginTip == null) {
        break missingId;
      }

      // The LinearLayout cast succeeds only if the inflated root is a LinearLayout, and otherwise
      // throws a ClassCastException.
      return new LayoutToLoginBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
