/*
 * Binds the cart fragment layout to typed fields. The inflate overloads create the tree and send
 * its root to bind, which checks twelve views under the root in a fixed order. It stores eleven of
 * them plus the root; state_login_tip is checked but not kept. The first absent view, in lookup
 * order, ends bind with a NullPointerException naming its resource. Callers reach the list,
 * refresh layout, pay and login buttons, select-all text, toolbar and the two containers,
 * cart_layout and need_login_layout, through these public final fields.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayout cartLayout;

  @NonNull
  public final RecyclerView cartListRv;

  @NonNull
  public final BLButton cartLoginBtn;

  @NonNull
  public final BLButton cartPayBtn;

  @NonNull
  public final AppCompatTextView cartPayTv;

  @NonNull
  public final AppCompatTextView cartSelectAllTv;

  @NonNull
  public final SmartRefreshLayout cartSmartRefresh;

  @NonNull
  public final LinearLayout cartToolbar;

  @NonNull
  public final AppCompatImageView tornefenCartBackIv;

  @NonNull
  public final TextView tornefenCartTitleTv;

  @NonNull
  public final LinearLayout needLoginLayout;

  /**
   * Several parameters share a type: three LinearLayouts, two BLButtons and two
   * AppCompatTextViews. Swapping any same-typed pair in this call or in bind still compiles but
   * links a field to the wrong view, so the argument order must match the field order.
   */
  public FragmentCartBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout cartLayout, @NonNull RecyclerView cartListRv,
      @NonNull BLButton cartLoginBtn, @NonNull BLButton cartPayBtn,
      @NonNull AppCompatTextView cartPayTv, @NonNull AppCompatTextView cartSelectAllTv,
      @NonNull SmartRefreshLayout cartSmartRefresh, @NonNull LinearLayout cartToolbar,
      @NonNull AppCompatImageView tornefenCartBackIv, @NonNull TextView tornefenCartTitleTv,
      @NonNull LinearLayout needLoginLayout) {
    this.rootView = rootView;
    this.cartLayout = cartLayout;
    this.cartListRv = cartListRv;
    this.cartLoginBtn = cartLoginBtn;
    this.cartPayBtn = cartPayBtn;
    this.cartPayTv = cartPayTv;
    this.cartSelectAllTv = cartSelectAllTv;
    this.cartSmartRefresh = cartSmartRefresh;
    this.cartToolbar = cartToolbar;
    this.tornefenCartBackIv = tornefenCartBackIv;
    this.tornefenCartTitleTv = tornefenCartTitleTv;
    this.needLoginLayout = needLoginLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned root is this layout, which bind needs.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // Order decides the error: if both cart_layout and cart_pay_btn are absent, the message
      // names cart_layout, because it is checked first.
      id = R.id.cart_layout;
      LinearLayout cartLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartLayout == null) {
        break missingId;
      }

      id = R.id.cart_list_rv;
      RecyclerView cartListRv = ViewBindings.findChildViewById(rootView, id);
      if (cartListRv == null) {
        break missingId;
      }

      id = R.id.cart_login_btn;
      BLButton cartLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartLoginBtn == null) {
        break missingId;
      }

      id = R.id.cart_pay_btn;
      BLButton cartPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (cartPayBtn == null) {
        break missingId;
      }

      id = R.id.cart_pay_tv;
      AppCompatTextView cartPayTv = ViewBindings.findChildViewById(rootView, id);
      if (cartPayTv == null) {
        break missingId;
      }

      id = R.id.cart_select_all_tv;
      AppCompatTextView cartSelectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (cartSelectAllTv == null) {
        break missingId;
      }

      id = R.id.cart_smart_refresh;
      SmartRefreshLayout cartSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cartSmartRefresh == null) {
        break missingId;
      }

      id = R.id.cartToolbar;
      LinearLayout cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_back_iv;
      AppCompatImageView tornefenCartBackIv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartBackIv == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_title_tv;
      TextView tornefenCartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartTitleTv == null) {
        break missingId;
      }

      id = R.id.need_login_layout;
      LinearLayout needLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (needLoginLayout == null) {
        break missingId;
      }

      // state_login_tip must exist for bind to succeed, but no field keeps it, so callers must
      // find it again themselves if they need it.
      id = R.id.state_login_tip;
      AppCompatTextView stateLoginTip = ViewBindings.findChildViewById(rootView, id);
      if (stateLoginTip == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new FragmentCartBinding((LinearLayoutCompat) rootView, cartLayout, cartListRv,
          cartLoginBtn, cartPayBtn, cartPayTv, cartSelectAllTv, cartSmartRefresh, cartToolbar,
          tornefenCartBackIv, tornefenCartTitleTv, needLoginLayout);
    }
    // id still holds the failing lookup's id; for example, a missing cart_smart_refresh yields a
    // message ending in package:id/cart_smart_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
