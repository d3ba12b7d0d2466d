/*
 * Binds the user-name edit dialog layout to typed fields. The inflate overloads build the tree and
 * pass its root to bind, which requires six views under the root and keeps the close image, clear
 * icon, name field and save button. The root is stored and returned as a ConstraintLayout. A
 * missing view ends bind with a NullPointerException naming the first absent id in lookup order.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class DialogLayoutUserEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final ImageView userNameClear;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final BLButton userNameSave;

  /**
   * Assigns the references as given; all four image, text and button views have distinct types, so
   * a misordered argument list fails to compile rather than mislinking.
   */
  public DialogLayoutUserEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull ImageView userNameClear,
      @NonNull EditText userNameEt, @NonNull BLButton userNameSave) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.userNameClear = userNameClear;
    this.userNameEt = userNameEt;
    this.userNameSave = userNameSave;
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind always gets this layout's root; the parent, if given, only
    // shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_layout_user_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutUserEditBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.dialog_close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // textView7 and user_name_ll are required by bind but not kept in fields, so removing either
      // from the layout makes bind throw even though no field uses it.
      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.user_name_clear;
      ImageView userNameClear = ViewBindings.findChildViewById(rootView, id);
      if (userNameClear == null) {
        break missingId;
      }

      id = R.id.user_name_et;
      EditText userNameEt = ViewBindings.findChildViewById(rootView, id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.user_name_ll;
      BLLinearLayout userNameLl = ViewBindings.findChildViewById(rootView, id);
      if (userNameLl == null) {
        break missingId;
      }

      id = R.id.user_name_save;
      BLButton userNameSave = ViewBindings.findChildViewById(rootView, id);
      if (userNameSave == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DialogLayoutUserEditBinding((ConstraintLayout) rootView, closeImg, userNameClear,
          userNameEt, userNameSave);
    }
    // For example, if user_name_et is absent, id holds R.id.user_name_et here and the message ends
    // with package:id/user_name_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
