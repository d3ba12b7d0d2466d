/*
 * Binds the product item layout, rooted in a LinearLayout: inflate builds the views and bind
 * checks four required children, one ImageView and three TextViews, before wrapping the root. Only
 * the root is stored. A missing child ends binding with a NullPointerException naming its
 * resource.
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

/**
 * 商品item布局
 */
public final class ItemProductLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemProductLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null when attachToParent is false, as the one-argument inflate passes; the
    // root is then returned detached.
    View root = inflater.inflate(R.layout.item_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If product_item_img exists but product_item_number does not, the break leaves id at
    // R.id.product_item_number and the two later checks never run.
    missingId: {
      id = R.id.product_item_img;
      ImageView productItemImg = ViewBindings.findChildViewById(rootView, id);
      if (productItemImg == null) {
        break missingId;
      }

      id = R.id.product_item_number;
      TextView productItemNumber = ViewBindings.findChildViewById(rootView, id);
      if (productItemNumber == null) {
        break missingId;
      }

      id = R.id.product_item_price;
      TextView productItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (productItemPrice == null) {
        break missingId;
      }

      id = R.id.product_item_title;
      TextView productItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (productItemTitle == null) {
        break missingId;
      }

      return new ItemProductLayoutBinding((LinearLayout) rootView);
    }
    // getResourceName needs id to be a resource known to these resources, as each R.id value
    // assigned above is.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
