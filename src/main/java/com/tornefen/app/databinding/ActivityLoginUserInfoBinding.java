/*
 * Gives typed access to the activity_login_user_info layout: a LinearLayout root, two LinearLayout
 * rows, two TextViews and an ImageView, each reached through a field. The inflate methods create
 * the tree and pass its root to bind. bind requires six IDs to be present and stops at the first
 * missing one with an exception naming it. Otherwise it builds the binding.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class ActivityLoginUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Parameter order must match the call at the end of bind; the two LinearLayout rows and the two
   * TextViews share types, so a swap compiles silently.
   */
  public ActivityLoginUserInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout targetUserNickLl, @NonNull LinearLayout targetUserPhotoLl,
      @NonNull TextView userEmailTv, @NonNull ImageView userInfoLogo, @NonNull TextView userNickTv) {
    this.rootLayout = rootLayout;
    this.targetUserNickLl = targetUserNickLl;
    this.targetUserPhotoLl = targetUserPhotoLl;
    this.userEmailTv = userEmailTv;
    this.userInfoLogo = userInfoLogo;
    this.userNickTv = userNickTv;
  }

  @NonNull
  public final LinearLayout targetUserNickLl;

  @NonNull
  public final LinearLayout targetUserPhotoLl;

  @NonNull
  public final TextView userEmailTv;

  @NonNull
  public final ImageView userInfoLogo;

  @NonNull
  public final TextView userNickTv;

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the ActivityLoginUserInfoBinding.
   *
   */
  @NonNull
  public static ActivityLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ActivityLoginUserInfoBinding.
   *
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent view.
   */
  @NonNull
  public static ActivityLoginUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_user_info, parent, false);
    if (attachToParent) {
      // parent must not be null on this path or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specific view to the ActivityLoginUserInfoBinding.
   *
   * @param rootView The root view.
   */
  @NonNull
  public static ActivityLoginUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id at the view that was not found, so the message after the block names
    // that exact view.
    missingId:
    {
      // The email row is required like the others: if it is absent, bind throws here before any
      // later ID is checked.
      id = R.id.target_user_email_ll;
      LinearLayout targetUserEmailLl = ViewBindings.findChildViewById(rootView, id);
      if (targetUserEmailLl == null) {
        break missingId;
      }

      id = R.id.target_user_nick_ll;
      LinearLayout targetUserNickLl = ViewBindings.findChildViewById(rootView, id);
      if (targetUserNickLl == null) {
        break missingId;
      }

      id = R.id.target_user_photo_ll;
      LinearLayout targetUserPhotoLl = ViewBindings.findChildViewById(rootView, id);
      if (targetUserPhotoLl == null) {
        break missingId;
      }

      id = R.id.user_email_tv;
      TextView userEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTv == null) {
        break missingId;
      }

      id = R.id.user_info_logo;
      ImageView userInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLogo == null) {
        break missingId;
      }

      id = R.id.user_nick_tv;
      TextView userNickTv = ViewBindings.findChildViewById(rootView, id);
      if (userNickTv == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityLoginUserInfoBinding((LinearLayout) rootView, targetUserNickLl, targetUserPhotoLl, userEmailTv, userInfoLogo, userNickTv);
    }
    // For example, a layout lacking the logo makes this build "Missing required view with ID:
    // com.tornefen.app:id/user_info_logo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
