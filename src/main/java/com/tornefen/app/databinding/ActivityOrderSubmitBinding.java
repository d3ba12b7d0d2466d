/*
 * Gives typed, checked access to the views of the activity_order_submit layout. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind resolves each
 * required child id in a fixed order and throws NullPointerException naming the first one that is
 * absent. When all are found, twelve of them and the root, cast to LinearLayout, go to the
 * constructor, which only stores them in public final fields. Six more ids are required by bind
 * but kept nowhere, so removing them from the layout breaks binding even though no field refers to
 * them.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

/**
 * The only state is the view references set at construction. The fields are marked non-null, but
 * only bind checks that each view exists.
 */
public final class ActivityOrderSubmitBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind fills it by casting the view it was given.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout cartSelectAddressLl;

  @NonNull
  public final AppCompatTextView tornefenCartFreightTv;

  @NonNull
  public final AppCompatTextView tornefenCartProductPriceTv;

  @NonNull
  public final AppCompatTextView tornefenCartSubmitAddressWarn;

  @NonNull
  public final BLLinearLayout tornefenCartSubmitAddressWarnLl;

  @NonNull
  public final AppCompatTextView tornefenCartSubmitFreightSelectTv;

  @NonNull
  public final RecyclerView tornefenCartSubmitProRv;

  @NonNull
  public final AppCompatTextView tornefenCartSubmitSelectAddress;

  @NonNull
  public final AppCompatTextView tornefenCartSubmitZhaiyao;

  @NonNull
  public final AppCompatTextView tornefenCartTotalTv;

  @NonNull
  public final AppCompatTextView tornefenPayTotalTv;

  @NonNull
  public final BLButton orderSubmitBtn;

  /**
   * Copies the arguments into the fields with no lookup or null check. Ten of the twelve views
   * share just two types, AppCompatTextView and BLLinearLayout, so swapping two same-typed
   * arguments still compiles and binds the wrong view to a field. Keep this order in step with the
   * call in bind.
   */
  public ActivityOrderSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull BLLinearLayout cartSelectAddressLl, @NonNull AppCompatTextView tornefenCartFreightTv,
      @NonNull AppCompatTextView tornefenCartProductPriceTv,
      @NonNull AppCompatTextView tornefenCartSubmitAddressWarn,
      @NonNull BLLinearLayout tornefenCartSubmitAddressWarnLl,
      @NonNull AppCompatTextView tornefenCartSubmitFreightSelectTv,
      @NonNull RecyclerView tornefenCartSubmitProRv,
      @NonNull AppCompatTextView tornefenCartSubmitSelectAddress,
      @NonNull AppCompatTextView tornefenCartSubmitZhaiyao,
      @NonNull AppCompatTextView tornefenCartTotalTv, @NonNull AppCompatTextView tornefenPayTotalTv,
      @NonNull BLButton orderSubmitBtn) {
    this.rootView = rootView;
    this.cartSelectAddressLl = cartSelectAddressLl;
    this.tornefenCartFreightTv = tornefenCartFreightTv;
    this.tornefenCartProductPriceTv = tornefenCartProductPriceTv;
    this.tornefenCartSubmitAddressWarn = tornefenCartSubmitAddressWarn;
    this.tornefenCartSubmitAddressWarnLl = tornefenCartSubmitAddressWarnLl;
    this.tornefenCartSubmitFreightSelectTv = tornefenCartSubmitFreightSelectTv;
    this.tornefenCartSubmitProRv = tornefenCartSubmitProRv;
    this.tornefenCartSubmitSelectAddress = tornefenCartSubmitSelectAddress;
    this.tornefenCartSubmitZhaiyao = tornefenCartSubmitZhaiyao;
    this.tornefenCartTotalTv = tornefenCartTotalTv;
    this.tornefenPayTotalTv = tornefenPayTotalTv;
    this.orderSubmitBtn = orderSubmitBtn;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that fit it. attachToRoot
    // stays false, so the call returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_submit, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException, because
    // addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderSubmitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the failing id. Full
    // success returns from inside the block, so the two lines after it run only on failure.
    missingId: {
      id = R.id.cart_select_address_ll;
      // findChildViewById has a generic result that is cast to the declared type on assignment. A
      // view of another class under this id therefore throws ClassCastException instead of being
      // reported as missing.
      BLLinearLayout cartSelectAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (cartSelectAddressLl == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_freight_tv;
      AppCompatTextView tornefenCartFreightTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartFreightTv == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_product_price_tv;
      AppCompatTextView tornefenCartProductPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartProductPriceTv == null) {
        break missingId;
      }

      // This view is looked up but never stored: a missing tornefen_cart_submit_address still
      // fails binding. The same holds for freight_select, freight_select_ll and the three
      // pay_select ids below.
      id = R.id.tornefen_cart_submit_address;
      AppCompatTextView tornefenCartSubmitAddress = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitAddress == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_address_warn;
      AppCompatTextView tornefenCartSubmitAddressWarn = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitAddressWarn == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_address_warn_ll;
      BLLinearLayout tornefenCartSubmitAddressWarnLl = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitAddressWarnLl == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_freight_select;
      AppCompatTextView tornefenCartSubmitFreightSelect = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitFreightSelect == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_freight_select_ll;
      BLLinearLayout tornefenCartSubmitFreightSelectLl = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitFreightSelectLl == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_freight_select_tv;
      AppCompatTextView tornefenCartSubmitFreightSelectTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitFreightSelectTv == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_pay_select;
      AppCompatTextView tornefenCartSubmitPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitPaySelect == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_pay_select_ll;
      BLLinearLayout tornefenCartSubmitPaySelectLl = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitPaySelectLl == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_pay_select_tv;
      AppCompatTextView tornefenCartSubmitPaySelectTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitPaySelectTv == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_pro_rv;
      RecyclerView tornefenCartSubmitProRv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitProRv == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_select_address;
      AppCompatTextView tornefenCartSubmitSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitSelectAddress == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_submit_zhaiyao;
      AppCompatTextView tornefenCartSubmitZhaiyao = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartSubmitZhaiyao == null) {
        break missingId;
      }

      id = R.id.tornefen_cart_total_tv;
      AppCompatTextView tornefenCartTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenCartTotalTv == null) {
        break missingId;
      }

      id = R.id.tornefen_pay_total_tv;
      AppCompatTextView tornefenPayTotalTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenPayTotalTv == null) {
        break missingId;
      }

      id = R.id.order_submit_btn;
      BLButton orderSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderSubmitBtn == null) {
        break missingId;
      }

      // The root is cast only after all eighteen lookups succeed. A missing child is therefore
      // reported first as NullPointerException, and a root that is not a LinearLayout then fails
      // with ClassCastException.
      return new ActivityOrderSubmitBinding((LinearLayout) rootView, cartSelectAddressLl,
          tornefenCartFreightTv, tornefenCartProductPriceTv, tornefenCartSubmitAddressWarn,
          tornefenCartSubmitAddressWarnLl, tornefenCartSubmitFreightSelectTv, tornefenCartSubmitProRv,
          tornefenCartSubmitSelectAddress, tornefenCartSubmitZhaiyao, tornefenCartTotalTv, tornefenPayTotalTv,
          orderSubmitBtn);
    }
    // For example, if only order_submit_btn is absent, id still holds R.id.order_submit_btn after
    // the break. The message then gives that resource name instead of the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
