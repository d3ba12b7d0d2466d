/*
 * Wraps the activity_login_user_remove layout, whose only required child is the BLButton with ID
 * request_remove_user_btn: inflate creates the tree, bind checks for that button and builds the
 * binding, and getRoot returns the LinearLayout root.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

public final class ActivityLoginUserRemoveBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Takes the root and the button already found by bind; nothing here checks them.
   */
  public ActivityLoginUserRemoveBinding(@NonNull LinearLayout rootLayout,
      @NonNull BLButton requestRemoveUserBtn) {
    this.rootLayout = rootLayout;
    this.requestRemoveUserBtn = requestRemoveUserBtn;
  }

  @NonNull
  public final BLButton requestRemoveUserBtn;

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the ActivityLoginUserRemoveBinding.
   *
   */
  @NonNull
  public static ActivityLoginUserRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ActivityLoginUserRemoveBinding.
   *
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent view.
   */
  @NonNull
  public static ActivityLoginUserRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_user_remove, parent, false);
    if (attachToParent) {
      // Only when attachToParent is true; parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specific view to the ActivityLoginUserRemoveBinding.
   *
   * @param rootView The root view.
   */
  @NonNull
  public static ActivityLoginUserRemoveBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only be request_remove_user_btn when the block is left by
    // break.
    missingId:
    {
      id = R.id.request_remove_user_btn;
      BLButton requestRemoveUserBtn = ViewBindings.findChildViewById(rootView, id);
      if (requestRemoveUserBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type throws a
      // ClassCastException.
      return new ActivityLoginUserRemoveBinding((LinearLayout) rootView, requestRemoveUserBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
