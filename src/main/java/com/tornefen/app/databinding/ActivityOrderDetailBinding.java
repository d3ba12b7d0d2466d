/*
 * Gives typed access to the activity_order_detail layout, whose LinearLayout root holds order text
 * fields, two BLButtons, a RecyclerView and several LinearLayout rows. Either inflate method
 * creates the tree and passes its root to bind. bind checks nineteen IDs one after another, throws
 * on the first one missing and names it by resource name. Only when every lookup succeeds does
 * bind call the constructor with the root and eighteen child views. All fields are final, so the
 * binding never changes afterwards.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root view; bind casts the root it receives to LinearLayout, so a layout with another root type
   * fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Eighteen positional child arguments, many of the same type: six TextViews, six LinearLayouts,
   * three AppCompatTextViews and two BLButtons. Swapping two of one type compiles but binds fields
   * to the wrong views, so this order must stay in step with the call at the end of bind.
   */
  public ActivityOrderDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView orderDetailAddressTv, @NonNull AppCompatTextView orderDetailLogisticsIdTv,
      @NonNull LinearLayout orderDetailLogisticsLl, @NonNull AppCompatTextView orderDetailLogisticsNameTv,
      @NonNull BLButton orderDetailOrderBuyBtn, @NonNull BLButton orderDetailOrderCancelBtn, @NonNull TextView orderDetailOrderChatTv,
      @NonNull TextView orderDetailOrderCreateTimeTv, @NonNull TextView orderDetailOrderIdTv,
      @NonNull LinearLayout orderDetailOrderPayTimeLl, @NonNull TextView orderDetailOrderPayTimeTv,
      @NonNull LinearLayout orderDetailOrderSendGoodsTimeLl, @NonNull TextView orderDetailOrderSendGoodsTimeTv,
      @NonNull RecyclerView orderDetailProRv, @NonNull TextView orderDetailTotalFeeTv,
      @NonNull LinearLayout orderProExpendLl, @NonNull LinearLayout orderProExpendView,
      @NonNull LinearLayout orderProHideLl) {
    this.rootLayout = rootLayout;
    this.orderDetailAddressTv = orderDetailAddressTv;
    this.orderDetailLogisticsIdTv = orderDetailLogisticsIdTv;
    this.orderDetailLogisticsLl = orderDetailLogisticsLl;
    this.orderDetailLogisticsNameTv = orderDetailLogisticsNameTv;
    this.orderDetailOrderBuyBtn = orderDetailOrderBuyBtn;
    this.orderDetailOrderCancelBtn = orderDetailOrderCancelBtn;
    this.orderDetailOrderChatTv = orderDetailOrderChatTv;
    this.orderDetailOrderCreateTimeTv = orderDetailOrderCreateTimeTv;
    this.orderDetailOrderIdTv = orderDetailOrderIdTv;
    this.orderDetailOrderPayTimeLl = orderDetailOrderPayTimeLl;
    this.orderDetailOrderPayTimeTv = orderDetailOrderPayTimeTv;
    this.orderDetailOrderSendGoodsTimeLl = orderDetailOrderSendGoodsTimeLl;
    this.orderDetailOrderSendGoodsTimeTv = orderDetailOrderSendGoodsTimeTv;
    this.orderDetailProRv = orderDetailProRv;
    this.orderDetailTotalFeeTv = orderDetailTotalFeeTv;
    this.orderProExpendLl = orderProExpendLl;
    this.orderProExpendView = orderProExpendView;
    this.orderProHideLl = orderProHideLl;
  }

  /**
   * Declared as AppCompatTextView, unlike most text fields here, so the view with this ID must be
   * an AppCompatTextView or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView orderDetailAddressTv;

  @NonNull
  public final AppCompatTextView orderDetailLogisticsIdTv;

  @NonNull
  public final LinearLayout orderDetailLogisticsLl;

  @NonNull
  public final AppCompatTextView orderDetailLogisticsNameTv;

  /**
   * Both buttons are typed BLButton, so bind rejects a view of another type under either ID with a
   * ClassCastException.
   */
  @NonNull
  public final BLButton orderDetailOrderBuyBtn;

  @NonNull
  public final BLButton orderDetailOrderCancelBtn;

  @NonNull
  public final TextView orderDetailOrderChatTv;

  @NonNull
  public final TextView orderDetailOrderCreateTimeTv;

  @NonNull
  public final TextView orderDetailOrderIdTv;

  /**
   * The pay-time row and pay-time text are separate fields; the same pairing holds for the
   * send-goods-time row and text below.
   */
  @NonNull
  public final LinearLayout orderDetailOrderPayTimeLl;

  @NonNull
  public final TextView orderDetailOrderPayTimeTv;

  @NonNull
  public final LinearLayout orderDetailOrderSendGoodsTimeLl;

  @NonNull
  public final TextView orderDetailOrderSendGoodsTimeTv;

  @NonNull
  public final RecyclerView orderDetailProRv;

  @NonNull
  public final TextView orderDetailTotalFeeTv;

  @NonNull
  public final LinearLayout orderProExpendLl;

  /**
   * Typed LinearLayout despite its name, so the view with ID order_pro_expend_view must be a
   * LinearLayout or bind throws a ClassCastException.
   */
  @NonNull
  public final LinearLayout orderProExpendView;

  @NonNull
  public final LinearLayout orderProHideLl;

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the ActivityOrderDetailBinding.
   *
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ActivityOrderDetailBinding.
   *
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent view.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Only on the attach path; a null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specific view to the ActivityOrderDetailBinding.
   *
   * @param rootView The root view.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id at the failed lookup, so one message covers all nineteen checks.
    missingId:
    {
      // The address row is required: if it is absent bind throws here, before any other ID is
      // checked.
      id = R.id.order_detail_address_ll;
      LinearLayout orderDetailAddressLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailAddressLl == null) {
        break missingId;
      }

      id = R.id.order_detail_address_tv;
      AppCompatTextView orderDetailAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailAddressTv == null) {
        break missingId;
      }

      id = R.id.order_detail_logistics_id_tv;
      AppCompatTextView orderDetailLogisticsIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLogisticsIdTv == null) {
        break missingId;
      }

      id = R.id.order_detail_logistics_ll;
      LinearLayout orderDetailLogisticsLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLogisticsLl == null) {
        break missingId;
      }

      id = R.id.order_detail_logistics_name_tv;
      AppCompatTextView orderDetailLogisticsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailLogisticsNameTv == null) {
        break missingId;
      }

      id = R.id.order_detail_order_buy_btn;
      BLButton orderDetailOrderBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderBuyBtn == null) {
        break missingId;
      }

      // A missing cancel button stops bind here, so none of the later IDs are looked up.
      id = R.id.order_detail_order_cancel_btn;
      BLButton orderDetailOrderCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderCancelBtn == null) {
        break missingId;
      }

      id = R.id.order_detail_order_chat_tv;
      TextView orderDetailOrderChatTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderChatTv == null) {
        break missingId;
      }

      id = R.id.order_detail_order_create_time_tv;
      TextView orderDetailOrderCreateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderCreateTimeTv == null) {
        break missingId;
      }

      id = R.id.order_detail_order_id_tv;
      TextView orderDetailOrderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderIdTv == null) {
        break missingId;
      }

      id = R.id.order_detail_order_pay_time_ll;
      LinearLayout orderDetailOrderPayTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderPayTimeLl == null) {
        break missingId;
      }

      id = R.id.order_detail_order_pay_time_tv;
      TextView orderDetailOrderPayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderPayTimeTv == null) {
        break missingId;
      }

      id = R.id.order_detail_order_send_goods_time_ll;
      LinearLayout orderDetailOrderSendGoodsTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderSendGoodsTimeLl == null) {
        break missingId;
      }

      id = R.id.order_detail_order_send_goods_time_tv;
      TextView orderDetailOrderSendGoodsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailOrderSendGoodsTimeTv == null) {
        break missingId;
      }

      // The RecyclerView is only found and stored here; nothing in this class sets an adapter or
      // layout manager on it.
      id = R.id.order_detail_pro_rv;
      RecyclerView orderDetailProRv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailProRv == null) {
        break missingId;
      }

      id = R.id.order_detail_total_fee_tv;
      TextView orderDetailTotalFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailTotalFeeTv == null) {
        break missingId;
      }

      id = R.id.order_pro_expend_ll;
      LinearLayout orderProExpendLl = ViewBindings.findChildViewById(rootView, id);
      if (orderProExpendLl == null) {
        break missingId;
      }

      id = R.id.order_pro_expend_view;
      LinearLayout orderProExpendView = ViewBindings.findChildViewById(rootView, id);
      if (orderProExpendView == null) {
        break missingId;
      }

      // Last check; reaching the next line means all nineteen views were found.
      id = R.id.order_pro_hide_ll;
      LinearLayout orderProHideLl = ViewBindings.findChildViewById(rootView, id);
      if (orderProHideLl == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, as many arguments
      // share a type.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, orderDetailAddressTv, orderDetailLogisticsIdTv, orderDetailLogisticsLl, orderDetailLogisticsNameTv, orderDetailOrderBuyBtn, orderDetailOrderCancelBtn, orderDetailOrderChatTv, orderDetailOrderCreateTimeTv, orderDetailOrderIdTv, orderDetailOrderPayTimeLl, orderDetailOrderPayTimeTv, orderDetailOrderSendGoodsTimeLl, orderDetailOrderSendGoodsTimeTv, orderDetailProRv, orderDetailTotalFeeTv, orderProExpendLl, orderProExpendView, orderProHideLl);
    }
    // For example, a layout without the cancel button yields "Missing required view with ID:
    // com.tornefen.app:id/order_detail_order_cancel_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
