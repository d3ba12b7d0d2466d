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

/**
 * Holds the views of activity_order_detail. bind requires nineteen child ids, and the constructor
 * takes eighteen of those views plus the root.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Views are not checked here. Callers outside bind must pass views from one inflated tree in
   * parameter order, since swapping two views of the same type still compiles.
   */
  public ActivityOrderDetailBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView addressText, @NonNull AppCompatTextView logisticsIdText,
      @NonNull LinearLayout logisticsLayout, @NonNull AppCompatTextView logisticsNameText,
      @NonNull BLButton buyButton, @NonNull BLButton cancelButton, @NonNull TextView chatText,
      @NonNull TextView createTimeText, @NonNull TextView orderIdText,
      @NonNull LinearLayout payTimeLayout, @NonNull TextView payTimeText,
      @NonNull LinearLayout sendGoodsTimeLayout, @NonNull TextView sendGoodsTimeText,
      @NonNull RecyclerView productList, @NonNull TextView totalFeeText,
      @NonNull LinearLayout proExpendLayout, @NonNull LinearLayout proExpendView,
      @NonNull LinearLayout proHideLayout) {
    this.rootLayout = rootLayout;
    this.addressText = addressText;
    this.logisticsIdText = logisticsIdText;
    this.logisticsLayout = logisticsLayout;
    this.logisticsNameText = logisticsNameText;
    this.buyButton = buyButton;
    this.cancelButton = cancelButton;
    this.chatText = chatText;
    this.createTimeText = createTimeText;
    this.orderIdText = orderIdText;
    this.payTimeLayout = payTimeLayout;
    this.payTimeText = payTimeText;
    this.sendGoodsTimeLayout = sendGoodsTimeLayout;
    this.sendGoodsTimeText = sendGoodsTimeText;
    this.productList = productList;
    this.totalFeeText = totalFeeText;
    this.proExpendLayout = proExpendLayout;
    this.proExpendView = proExpendView;
    this.proHideLayout = proHideLayout;
  }

  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView logisticsIdText;

  @NonNull
  public final LinearLayout logisticsLayout;

  @NonNull
  public final AppCompatTextView logisticsNameText;

  @NonNull
  public final BLButton buyButton;

  @NonNull
  public final BLButton cancelButton;

  @NonNull
  public final TextView chatText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView orderIdText;

  @NonNull
  public final LinearLayout payTimeLayout;

  @NonNull
  public final TextView payTimeText;

  @NonNull
  public final LinearLayout sendGoodsTimeLayout;

  @NonNull
  public final TextView sendGoodsTimeText;

  @NonNull
  public final RecyclerView productList;

  @NonNull
  public final TextView totalFeeText;

  @NonNull
  public final LinearLayout proExpendLayout;

  @NonNull
  public final LinearLayout proExpendView;

  @NonNull
  public final LinearLayout proHideLayout;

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
    // The inflater uses parent for layout params but does not attach the root. addView below
    // attaches it and throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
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
    // Lookups run top to bottom and stop at the first null. id still holds that lookup's id, so
    // the exception names the first missing view in this order, not every missing one.
    missingId:
    {
      id = R.id.order_detail_address_ll;
      // The address row must exist or bind throws, though no field keeps it.
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_address_tv;
      AppCompatTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.order_detail_logistics_id_tv;
      AppCompatTextView logisticsIdText = ViewBindings.findChildViewById(rootView, id);
      if (logisticsIdText == null) {
        break missingId;
      }

      id = R.id.order_detail_logistics_ll;
      LinearLayout logisticsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logisticsLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_logistics_name_tv;
      AppCompatTextView logisticsNameText = ViewBindings.findChildViewById(rootView, id);
      if (logisticsNameText == null) {
        break missingId;
      }

      id = R.id.order_detail_order_buy_btn;
      BLButton buyButton = ViewBindings.findChildViewById(rootView, id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.order_detail_order_cancel_btn;
      BLButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.order_detail_order_chat_tv;
      TextView chatText = ViewBindings.findChildViewById(rootView, id);
      if (chatText == null) {
        break missingId;
      }

      id = R.id.order_detail_order_create_time_tv;
      TextView createTimeText = ViewBindings.findChildViewById(rootView, id);
      if (createTimeText == null) {
        break missingId;
      }

      id = R.id.order_detail_order_id_tv;
      TextView orderIdText = ViewBindings.findChildViewById(rootView, id);
      if (orderIdText == null) {
        break missingId;
      }

      id = R.id.order_detail_order_pay_time_ll;
      LinearLayout payTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (payTimeLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_order_pay_time_tv;
      TextView payTimeText = ViewBindings.findChildViewById(rootView, id);
      if (payTimeText == null) {
        break missingId;
      }

      id = R.id.order_detail_order_send_goods_time_ll;
      LinearLayout sendGoodsTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendGoodsTimeLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_order_send_goods_time_tv;
      TextView sendGoodsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (sendGoodsTimeText == null) {
        break missingId;
      }

      id = R.id.order_detail_pro_rv;
      // The generic result of findChildViewById is cast at this assignment, so a view of another
      // class under this id throws ClassCastException here rather than falling through to the
      // missing-id path.
      RecyclerView productList = ViewBindings.findChildViewById(rootView, id);
      if (productList == null) {
        break missingId;
      }

      id = R.id.order_detail_total_fee_tv;
      TextView totalFeeText = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeText == null) {
        break missingId;
      }

      id = R.id.order_pro_expend_ll;
      LinearLayout proExpendLayout = ViewBindings.findChildViewById(rootView, id);
      if (proExpendLayout == null) {
        break missingId;
      }

      id = R.id.order_pro_expend_view;
      LinearLayout proExpendView = ViewBindings.findChildViewById(rootView, id);
      if (proExpendView == null) {
        break missingId;
      }

      id = R.id.order_pro_hide_ll;
      LinearLayout proHideLayout = ViewBindings.findChildViewById(rootView, id);
      if (proHideLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, addressText, logisticsIdText, logisticsLayout, logisticsNameText, buyButton, cancelButton, chatText, createTimeText, orderIdText, payTimeLayout, payTimeText, sendGoodsTimeLayout, sendGoodsTimeText, productList, totalFeeText, proExpendLayout, proExpendView, proHideLayout);
    }
    // getResourceName gives the "package:type/entry" form. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
