/*
 * Inflates and checks the item_cart_list_layout tree, returning a binding that holds only its
 * FrameLayout root. bind verifies twelve child views by id in a fixed order but discards the
 * references, so callers who need those children must look them up again from getRoot(). Both
 * inflate overloads funnel into bind, and a missing child ends in a NullPointerException naming
 * the resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLTextView;

public final class ItemCartListLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Takes only the root and checks nothing about the children, so direct calls skip the presence
   * checks that bind performs.
   */
  public ItemCartListLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root gets layout params sized for parent yet stays detached
    // until the optional addView below.
    View root = inflater.inflate(R.layout.item_cart_list_layout, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in the listed order and stop at the first null; if cart_property_count_et and
    // cart_property_title were both absent, id ends as R.id.cart_property_count_et, which is
    // checked sixth while title is twelfth.
    missingId: {
      id = R.id.cart_delete_cart_ll;
      LinearLayout cartDeleteCartLl = ViewBindings.findChildViewById(rootView, id);
      if (cartDeleteCartLl == null) {
        break missingId;
      }

      id = R.id.cart_property_bottom_ll;
      LinearLayout cartPropertyBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyBottomLl == null) {
        break missingId;
      }

      id = R.id.cart_property_check;
      AppCompatImageView cartPropertyCheck = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyCheck == null) {
        break missingId;
      }

      id = R.id.cart_property_count_add;
      // The three count views are requested as BLTextView, so each must be that class in the
      // layout or the assignment throws ClassCastException.
      BLTextView cartPropertyCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyCountAdd == null) {
        break missingId;
      }

      id = R.id.cart_property_count_del;
      BLTextView cartPropertyCountDel = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyCountDel == null) {
        break missingId;
      }

      id = R.id.cart_property_count_et;
      BLTextView cartPropertyCountEt = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyCountEt == null) {
        break missingId;
      }

      id = R.id.cart_property_delete_iv;
      ImageView cartPropertyDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyDeleteIv == null) {
        break missingId;
      }

      id = R.id.cart_property_error;
      TextView cartPropertyError = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyError == null) {
        break missingId;
      }

      id = R.id.cart_property_image;
      AppCompatImageView cartPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyImage == null) {
        break missingId;
      }

      id = R.id.cart_property_name;
      TextView cartPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyName == null) {
        break missingId;
      }

      id = R.id.cart_property_price;
      TextView cartPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyPrice == null) {
        break missingId;
      }

      id = R.id.cart_property_title;
      TextView cartPropertyTitle = ViewBindings.findChildViewById(rootView, id);
      if (cartPropertyTitle == null) {
        break missingId;
      }

      // All lookup results are dropped here since they served only as presence checks; the cast
      // requires a FrameLayout root.
      return new ItemCartListLayoutBinding((FrameLayout) rootView);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
