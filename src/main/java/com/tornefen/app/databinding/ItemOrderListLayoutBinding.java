/*
 * Binds the order-list item layout, rooted in a LinearLayout: inflate builds the views and bind
 * checks eight required children before wrapping the root. Among them are two BLButtons, a
 * RecyclerView and two nested LinearLayouts. Only the root is stored, so the found children,
 * including the RecyclerView, are not handed to callers through this binding. A missing child ends
 * binding with a NullPointerException naming its resource.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

public final class ItemOrderListLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemOrderListLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout
    // parameters. Attaching is then done only on request.
    View root = inflater.inflate(R.layout.item_order_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderListLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Checks run in the order written, so when several children are missing only the first is
    // reported. With both order_cancel_btn and order_total_fee_tv absent, the message names
    // order_cancel_btn.
    missingId: {
      id = R.id.order_btn_layout;
      LinearLayout orderBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderBtnLayout == null) {
        break missingId;
      }

      id = R.id.order_buy_now_btn;
      BLButton orderBuyNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBuyNowBtn == null) {
        break missingId;
      }

      id = R.id.order_cancel_btn;
      BLButton orderCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelBtn == null) {
        break missingId;
      }

      id = R.id.order_list_item_id_tv;
      TextView orderListItemIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemIdTv == null) {
        break missingId;
      }

      id = R.id.order_list_item_pro_rv;
      // The result is cast to RecyclerView at assignment, so a view with this ID of another class
      // fails with ClassCastException.
      RecyclerView orderListItemProRv = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemProRv == null) {
        break missingId;
      }

      id = R.id.order_list_item_status_tv;
      TextView orderListItemStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderListItemStatusTv == null) {
        break missingId;
      }

      id = R.id.order_pro_expend_ll;
      LinearLayout orderProExpendLl = ViewBindings.findChildViewById(rootView, id);
      if (orderProExpendLl == null) {
        break missingId;
      }

      id = R.id.order_total_fee_tv;
      TextView orderTotalFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTotalFeeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast only after all eight children were
      // found.
      return new ItemOrderListLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
