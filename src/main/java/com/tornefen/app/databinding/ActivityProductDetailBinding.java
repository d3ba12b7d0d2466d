/*
 * Gives typed access to the activity_product_detail layout, whose root is a FrameLayout. inflate
 * builds the tree and passes the root to bind, which checks nine child ids in order and throws
 * NullPointerException for the first absent one. Eight of those views are kept in public final
 * fields with the root. goods_detail_top_layout must exist and be a LinearLayout, but it is not
 * stored.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLTextView;

/**
 * All view references are fixed at construction; nothing in the class changes them or attaches
 * behaviour.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView goodsDetailBackBtn;

  @NonNull
  public final ImageView goodsDetailSearchBtn;

  @NonNull
  public final ImageView goodsDetailShareBtn;

  @NonNull
  public final BLButton tornefenProductAddCartBtn;

  @NonNull
  public final BLTextView tornefenProductCartNumberTv;

  @NonNull
  public final TextView tornefenProductCartTv;

  @NonNull
  public final TextView tornefenProductMessageTv;

  @NonNull
  public final RecyclerView tornefenProductRv;

  /**
   * Stores its arguments unchecked. Three adjacent ImageView parameters and two adjacent TextView
   * parameters can be swapped without a compile error, so their order must match the call in bind.
   */
  public ActivityProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView goodsDetailBackBtn, @NonNull ImageView goodsDetailSearchBtn,
      @NonNull ImageView goodsDetailShareBtn, @NonNull BLButton tornefenProductAddCartBtn,
      @NonNull BLTextView tornefenProductCartNumberTv, @NonNull TextView tornefenProductCartTv,
      @NonNull TextView tornefenProductMessageTv, @NonNull RecyclerView tornefenProductRv) {
    this.rootView = rootView;
    this.goodsDetailBackBtn = goodsDetailBackBtn;
    this.goodsDetailSearchBtn = goodsDetailSearchBtn;
    this.goodsDetailShareBtn = goodsDetailShareBtn;
    this.tornefenProductAddCartBtn = tornefenProductAddCartBtn;
    this.tornefenProductCartNumberTv = tornefenProductCartNumberTv;
    this.tornefenProductCartTv = tornefenProductCartTv;
    this.tornefenProductMessageTv = tornefenProductMessageTv;
    this.tornefenProductRv = tornefenProductRv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false; parent only
    // supplies LayoutParams. If attachToParent is true and parent is null, the addView call
    // throws.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Leaving through a break keeps id at the failed lookup; reaching the return means every view
    // was found.
    missingId: {
      id = R.id.goods_detail_back_btn;
      ImageView goodsDetailBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailBackBtn == null) {
        break missingId;
      }

      id = R.id.goods_detail_search_btn;
      ImageView goodsDetailSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailSearchBtn == null) {
        break missingId;
      }

      id = R.id.goods_detail_share_btn;
      ImageView goodsDetailShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailShareBtn == null) {
        break missingId;
      }

      id = R.id.goods_detail_top_layout;
      // The generic result is cast on assignment, so a view of another class under
      // goods_detail_top_layout throws ClassCastException. This view is checked but never passed
      // on.
      LinearLayout goodsDetailTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.tornefen_product_add_cart_btn;
      BLButton tornefenProductAddCartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductAddCartBtn == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_number_tv;
      // This view must be a BLTextView, so a plain TextView under this id fails the cast instead
      // of the null check.
      BLTextView tornefenProductCartNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartNumberTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_cart_tv;
      TextView tornefenProductCartTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductCartTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_message_tv;
      TextView tornefenProductMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductMessageTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_rv;
      RecyclerView tornefenProductRv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductRv == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only after all nine lookups. With a root of another type,
      // a missing child is still reported first as NullPointerException.
      return new ActivityProductDetailBinding((FrameLayout) rootView, goodsDetailBackBtn,
          goodsDetailSearchBtn, goodsDetailShareBtn, tornefenProductAddCartBtn,
          tornefenProductCartNumberTv, tornefenProductCartTv, tornefenProductMessageTv, tornefenProductRv);
    }
    // Resolves the failing id to its resource name for the message, for example ending in
    // id/tornefen_product_rv when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
