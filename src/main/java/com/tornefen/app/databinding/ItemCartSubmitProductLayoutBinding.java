/*
 * Builds a binding for item_cart_submit_product_layout that exposes only its FrameLayout root.
 * inflate creates the tree, optionally attaches it, and passes the root to bind, which confirms
 * six named children exist before wrapping the root. The child references are not kept, so later
 * access goes through getRoot(). An absent child aborts with a NullPointerException naming its id.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class ItemCartSubmitProductLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Wraps an already-inflated root without validation; bind is where the children are checked.
   */
  public ItemCartSubmitProductLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartSubmitProductLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartSubmitProductLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent only supplying layout params; attachment follows from the
    // flag below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_cart_submit_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartSubmitProductLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If only cart_submit_property_remark is missing, the first five lookups pass, id is left at
    // R.id.cart_submit_property_remark, and the message names that resource.
    missingId: {
      id = R.id.cart_submit_pro_image;
      AppCompatImageView cartSubmitProImage = ViewBindings.findChildViewById(rootView, id);
      if (cartSubmitProImage == null) {
        break missingId;
      }

      id = R.id.cart_submit_pro_name;
      TextView cartSubmitProName = ViewBindings.findChildViewById(rootView, id);
      if (cartSubmitProName == null) {
        break missingId;
      }

      id = R.id.cart_submit_property_name;
      TextView cartSubmitPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (cartSubmitPropertyName == null) {
        break missingId;
      }

      id = R.id.cart_submit_property_number;
      TextView cartSubmitPropertyNumber = ViewBindings.findChildViewById(rootView, id);
      if (cartSubmitPropertyNumber == null) {
        break missingId;
      }

      id = R.id.cart_submit_property_price;
      TextView cartSubmitPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartSubmitPropertyPrice == null) {
        break missingId;
      }

      id = R.id.cart_submit_property_remark;
      // Looked up as an ImageView, so the view under this id must be one, or a subclass, for the
      // assignment to succeed.
      ImageView cartSubmitPropertyRemark = ViewBindings.findChildViewById(rootView, id);
      if (cartSubmitPropertyRemark == null) {
        break missingId;
      }

      // The cast demands a FrameLayout root; the found children are discarded.
      return new ItemCartSubmitProductLayoutBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
