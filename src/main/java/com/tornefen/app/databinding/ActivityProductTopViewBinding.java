/*
 * Binds the product top section layout: inflate turns the layout resource into a view tree, and
 * bind checks that twenty-six required child views exist beneath the root before wrapping it. The
 * binding holds only the root LinearLayout, so callers reach children through getRoot. bind runs
 * its checks in a fixed order and stops at the first absent id, naming that id in the exception.
 * Both inflate forms end in bind, so a layout that lacks any listed id fails at inflation time.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A ViewBinding implementation for {@link com.tornefen.app.R.layout#activity_product_top_view}.
 *
 * @see androidx.viewbinding.ViewBinding
 */
public final class ActivityProductTopViewBinding implements ViewBinding {
  /**
   * The inflated layout's top view. bind casts the given root to LinearLayout, so the layout's
   * root element must be one or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Stores the root as given. Unlike bind, it checks nothing, so a binding built here need not
   * have the required children.
   */
  public ActivityProductTopViewBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Lets callers hand the tree's top view to a window or parent.
    return root;
  }

  @NonNull
  public static ActivityProductTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root's layout_* attributes and
    // attaches the view nowhere, so the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent to the inflater with attach set to false lets it build LayoutParams from the
    // parent's type without adding the view yet.
    @NonNull View root = inflater.inflate(R.layout.activity_product_top_view, parent, false);
    if (attachToParent) {
      // The view is added here, after inflation, with the params built above. bind runs on it
      // whether or not it was attached.
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout missing a required id throws now rather than at
    // first use.
    return bind(root);
  }

  @NonNull
  public static ActivityProductTopViewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below, with id
    // still holding the failed id; reaching the return means every lookup succeeded. Check order
    // decides which id is reported when several are absent: if both number_ll and title_tv are
    // gone, number_ll is named.
    missingId: {
      id = R.id.tornefen_product_number_ll;
      // findChildViewById searches beneath rootView, so an id on the root itself does not count.
      // The generic result is cast to the local's declared type, so a view of another class under
      // this id throws ClassCastException instead of being reported missing.
      LinearLayout tornefenProductNumberLl = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductNumberLl == null) {
        break missingId;
      }

      id = R.id.tornefen_product_number_tv;
      TextView tornefenProductNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductNumberTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_0;
      LinearLayout tornefenProductPrice0 = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice0 == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_0_bottom;
      TextView tornefenProductPrice0Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice0Bottom == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_0_top;
      TextView tornefenProductPrice0Top = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice0Top == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_1;
      LinearLayout tornefenProductPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice1 == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_1_bottom;
      TextView tornefenProductPrice1Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice1Bottom == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_1_top;
      TextView tornefenProductPrice1Top = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice1Top == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_2;
      LinearLayout tornefenProductPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice2 == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_2_bottom;
      TextView tornefenProductPrice2Bottom = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice2Bottom == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_2_top;
      TextView tornefenProductPrice2Top = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPrice2Top == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_hs;
      HorizontalScrollView tornefenProductPriceHs = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPriceHs == null) {
        break missingId;
      }

      id = R.id.tornefen_product_price_jieti;
      LinearLayout tornefenProductPriceJieti = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPriceJieti == null) {
        break missingId;
      }

      id = R.id.tornefen_product_property_more_tv;
      TextView tornefenProductPropertyMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductPropertyMoreTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_qujian_count_tv;
      TextView tornefenProductQujianCountTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductQujianCountTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_qujian_ll;
      LinearLayout tornefenProductQujianLl = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductQujianLl == null) {
        break missingId;
      }

      id = R.id.tornefen_product_qujian_price_tv;
      TextView tornefenProductQujianPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductQujianPriceTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_sale_mathod_tv;
      TextView tornefenProductSaleMathodTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductSaleMathodTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_scroll_property_rv;
      RecyclerView tornefenProductScrollPropertyRv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductScrollPropertyRv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_storage_ll;
      LinearLayout tornefenProductStorageLl = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductStorageLl == null) {
        break missingId;
      }

      id = R.id.tornefen_product_storage_tv;
      TextView tornefenProductStorageTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductStorageTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_time_ll;
      LinearLayout tornefenProductTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductTimeLl == null) {
        break missingId;
      }

      id = R.id.tornefen_product_time_tv;
      TextView tornefenProductTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductTimeTv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_title_extra_iv;
      ImageView tornefenProductTitleExtraIv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductTitleExtraIv == null) {
        break missingId;
      }

      id = R.id.tornefen_product_title_tv;
      TextView tornefenProductTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductTitleTv == null) {
        break missingId;
      }

      id = R.id.product_image_banner;
      BannerViewPager productImageBanner = ViewBindings.findChildViewById(rootView, id);
      if (productImageBanner == null) {
        break missingId;
      }

      // Only the root goes into the binding; the lookups above act as presence checks.
      return new ActivityProductTopViewBinding((LinearLayout) rootView);
    }
    // getResourceName gives package:type/entry, so a missing title text reports "Missing required
    // view with ID: com.tornefen.app:id/tornefen_product_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding from a tree that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
