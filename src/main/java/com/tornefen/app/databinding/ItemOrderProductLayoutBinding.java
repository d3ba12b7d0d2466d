/*
 * Binds the product row of an order, rooted in a ConstraintLayout: inflate builds the views and
 * bind checks six required children before wrapping the root. The children are an
 * AppCompatImageView and five TextViews. Only the root is kept on the binding. A missing child
 * ends binding with a NullPointerException whose message names the resource.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class ItemOrderProductLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemOrderProductLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from adding the root itself, so addView below is the
    // single point where attaching happens.
    View root = inflater.inflate(R.layout.item_order_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderProductLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before every lookup, so on a break it holds the ID that returned null. If
    // only order_property_remark is absent, the message ends in id/order_property_remark.
    missingId: {
      id = R.id.order_property_count;
      TextView orderPropertyCount = ViewBindings.findChildViewById(rootView, id);
      if (orderPropertyCount == null) {
        break missingId;
      }

      id = R.id.order_property_image;
      AppCompatImageView orderPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (orderPropertyImage == null) {
        break missingId;
      }

      id = R.id.order_property_name;
      TextView orderPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (orderPropertyName == null) {
        break missingId;
      }

      id = R.id.order_property_price;
      TextView orderPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPropertyPrice == null) {
        break missingId;
      }

      id = R.id.order_property_remark;
      TextView orderPropertyRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderPropertyRemark == null) {
        break missingId;
      }

      id = R.id.order_property_title;
      TextView orderPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderPropertyTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ItemOrderProductLayoutBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is thrown as NullPointerException, so callers catching that type also catch a
    // layout with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
