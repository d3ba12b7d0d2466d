/*
 * Binds the password reset layout. inflate creates the tree, and bind finds four required children
 * beneath the root, then passes them in field order to the constructor with the root. The binding
 * offers three AppCompatEditText fields and one BLButton. If any of the four is absent, bind
 * throws with the first missing id's resource name, and inflate, which always ends in bind, throws
 * too.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

/**
 * A ViewBinding implementation for {@link com.tornefen.app.R.layout#activity_reset_password}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatEditText editOldPassword;

  @NonNull
  public final BLButton editPasswordSubmitBtn;

  @NonNull
  public final AppCompatEditText newPassword;

  @NonNull
  public final AppCompatEditText repeatPassword;

  /**
   * Three of the four child parameters are AppCompatEditText, so their order matters. Swapping
   * editOldPassword and newPassword compiles but binds each field to the other's view.
   */
  public ActivityResetPasswordBinding(@NonNull LinearLayout root,
      @NonNull AppCompatEditText editOldPassword, @NonNull BLButton editPasswordSubmitBtn,
      @NonNull AppCompatEditText newPassword, @NonNull AppCompatEditText repeatPassword) {
    this.root = root;
    this.editOldPassword = editOldPassword;
    this.editPasswordSubmitBtn = editPasswordSubmitBtn;
    this.newPassword = newPassword;
    this.repeatPassword = repeatPassword;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attachment happens afterward, once, if the caller
    // asks for it.
    @NonNull View root = inflater.inflate(R.layout.activity_reset_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPasswordBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Checks run in field order and stop at the first null, which leaves id on that view's id for
    // the throw below.
    missingId: {
      id = R.id.edit_old_password;
      AppCompatEditText editOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (editOldPassword == null) {
        break missingId;
      }

      // The field editPasswordSubmitBtn comes from id edit_password_submit_btn. The XML id, not
      // the field name, must match.
      id = R.id.edit_password_submit_btn;
      BLButton editPasswordSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (editPasswordSubmitBtn == null) {
        break missingId;
      }

      id = R.id.new_password;
      AppCompatEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.repeat_password;
      AppCompatEditText repeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (repeatPassword == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout; any other type makes this cast throw.
      return new ActivityResetPasswordBinding((LinearLayout) rootView, editOldPassword,
          editPasswordSubmitBtn, newPassword, repeatPassword);
    }
    // For example: "Missing required view with ID: com.tornefen.app:id/new_password".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
