/*
 * Binds the add-to-cart specification item, whose root is a LinearLayout: inflate builds the views
 * and bind checks six required children before wrapping the root. The children are three
 * BLTextViews, an AppCompatImageView and two TextViews. Only the root is stored, so callers must
 * look up the checked children again. The first missing child ends binding with a
 * NullPointerException naming it.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLTextView;

/**
 * Object Describe:用于显示规格属性的item_layout
 */
public final class ItemLayoutAddCartBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemLayoutAddCartBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAddCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAddCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with the parent only supplying layout parameters.
    // Attaching happens below, so the same root reaches bind either way.
    View root = inflater.inflate(R.layout.item_layout_add_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAddCartBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.add_cart_property_count_add;
      BLTextView addCartPropertyCountAdd = ViewBindings.findChildViewById(rootView, id);
      if (addCartPropertyCountAdd == null) {
        break missingId;
      }

      id = R.id.add_cart_property_count_del;
      BLTextView addCartPropertyCountDel = ViewBindings.findChildViewById(rootView, id);
      if (addCartPropertyCountDel == null) {
        break missingId;
      }

      id = R.id.add_cart_property_count_et;
      // The lookup is cast to BLTextView. If the view with this ID is of another class, bind fails
      // with ClassCastException rather than the missing-view message.
      BLTextView addCartPropertyCountEt = ViewBindings.findChildViewById(rootView, id);
      if (addCartPropertyCountEt == null) {
        break missingId;
      }

      id = R.id.add_cart_property_image;
      AppCompatImageView addCartPropertyImage = ViewBindings.findChildViewById(rootView, id);
      if (addCartPropertyImage == null) {
        break missingId;
      }

      id = R.id.add_cart_property_name;
      TextView addCartPropertyName = ViewBindings.findChildViewById(rootView, id);
      if (addCartPropertyName == null) {
        break missingId;
      }

      id = R.id.add_cart_property_price;
      TextView addCartPropertyPrice = ViewBindings.findChildViewById(rootView, id);
      if (addCartPropertyPrice == null) {
        break missingId;
      }

      return new ItemLayoutAddCartBinding((LinearLayout) rootView);
    }
    // This is reached only after a break, when id names the first absent child. getResourceName
    // turns it into a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
