/*
 * Binds the fragment_user layout to typed fields. inflate builds the tree from
 * R.layout.fragment_user, optionally adds it to a parent, and hands the root to bind. bind looks
 * up twelve required children by id and passes them, with the root, to the constructor. Every
 * field is final and set once, so a binding is a fixed snapshot of one inflated tree. A missing
 * child makes bind throw a NullPointerException naming the resource rather than return a partial
 * binding.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class FragmentUserBinding implements ViewBinding {
  /**
   * The top LinearLayout of the inflated tree; bind casts the passed root to this type, so the
   * layout's root element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout targetUserAddress;

  @NonNull
  public final LinearLayout targetUserEditPassword;

  @NonNull
  public final LinearLayout targetUserInfo;

  @NonNull
  public final LinearLayout targetUserOrder;

  @NonNull
  public final LinearLayout targetUserSetting;

  /**
   * Typed as a BLLinearLayout from the com.noober.background library, so the view under
   * user_info_login_layout must be that class or a subclass for bind's assignment to succeed.
   */
  @NonNull
  public final BLLinearLayout userInfoLoginLayout;

  @NonNull
  public final ImageView userInfoLogo;

  @NonNull
  public final LinearLayout userInfoNeedLogin;

  @NonNull
  public final TextView userInfoNick;

  @NonNull
  public final LinearLayout userInfoStatusTop;

  @NonNull
  public final BLButton userLoginBtn;

  @NonNull
  public final Button userLogoutBtn;

  /**
   * Stores each view as given without checking it; bind is the path that first confirms every view
   * exists, so code calling this directly takes on that duty.
   */
  public FragmentUserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout targetUserAddress, @NonNull LinearLayout targetUserEditPassword,
      @NonNull LinearLayout targetUserInfo, @NonNull LinearLayout targetUserOrder,
      @NonNull LinearLayout targetUserSetting, @NonNull BLLinearLayout userInfoLoginLayout,
      @NonNull ImageView userInfoLogo, @NonNull LinearLayout userInfoNeedLogin,
      @NonNull TextView userInfoNick, @NonNull LinearLayout userInfoStatusTop,
      @NonNull BLButton userLoginBtn, @NonNull Button userLogoutBtn) {
    this.rootView = rootView;
    this.targetUserAddress = targetUserAddress;
    this.targetUserEditPassword = targetUserEditPassword;
    this.targetUserInfo = targetUserInfo;
    this.targetUserOrder = targetUserOrder;
    this.targetUserSetting = targetUserSetting;
    this.userInfoLoginLayout = userInfoLoginLayout;
    this.userInfoLogo = userInfoLogo;
    this.userInfoNeedLogin = userInfoNeedLogin;
    this.userInfoNick = userInfoNick;
    this.userInfoStatusTop = userInfoStatusTop;
    this.userLoginBtn = userLoginBtn;
    this.userLogoutBtn = userLogoutBtn;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the same LinearLayout that bind received, so adding it to a container places this
    // exact view.
    return rootView;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must add getRoot() somewhere to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root's layout params are built for parent's type while the
    // tree stays detached until the optional step below.
    View root = inflater.inflate(R.layout.fragment_user, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly; the
    // view is appended as the last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so a null result leaves id on that view; if
    // user_info_nick is absent, the eight earlier lookups pass and id is R.id.user_info_nick at
    // the throw.
    missingId: {
      id = R.id.target_user_address;
      LinearLayout targetUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (targetUserAddress == null) {
        break missingId;
      }

      id = R.id.target_user_edit_password;
      LinearLayout targetUserEditPassword = ViewBindings.findChildViewById(rootView, id);
      if (targetUserEditPassword == null) {
        break missingId;
      }

      id = R.id.target_user_info;
      LinearLayout targetUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (targetUserInfo == null) {
        break missingId;
      }

      id = R.id.target_user_order;
      LinearLayout targetUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (targetUserOrder == null) {
        break missingId;
      }

      id = R.id.target_user_setting;
      LinearLayout targetUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (targetUserSetting == null) {
        break missingId;
      }

      id = R.id.user_info_login_layout;
      BLLinearLayout userInfoLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLoginLayout == null) {
        break missingId;
      }

      id = R.id.user_info_logo;
      ImageView userInfoLogo = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLogo == null) {
        break missingId;
      }

      id = R.id.user_info_need_login;
      LinearLayout userInfoNeedLogin = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNeedLogin == null) {
        break missingId;
      }

      id = R.id.user_info_nick;
      TextView userInfoNick = ViewBindings.findChildViewById(rootView, id);
      if (userInfoNick == null) {
        break missingId;
      }

      id = R.id.user_info_status_top;
      LinearLayout userInfoStatusTop = ViewBindings.findChildViewById(rootView, id);
      if (userInfoStatusTop == null) {
        break missingId;
      }

      id = R.id.user_login_btn;
      BLButton userLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (userLoginBtn == null) {
        break missingId;
      }

      id = R.id.user_logout_btn;
      Button userLogoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (userLogoutBtn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root passed in is another view type.
      return new FragmentUserBinding((LinearLayout) rootView, targetUserAddress,
          targetUserEditPassword, targetUserInfo, targetUserOrder, targetUserSetting,
          userInfoLoginLayout, userInfoLogo, userInfoNeedLogin, userInfoNick, userInfoStatusTop,
          userLoginBtn, userLogoutBtn);
    }
    // Turns the numeric id into its full resource name so the error names the view rather than a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with absent
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
