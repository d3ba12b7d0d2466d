/*
 * Binds the top item of the add-to-cart layout, rooted in a MaterialCardView: inflate builds the
 * views and bind checks an image child and a text child before wrapping the card. Only the card is
 * kept. A missing child ends binding with a NullPointerException naming its resource.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.tornefen.app.R;

public final class ItemLayoutAddCartTopBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  public ItemLayoutAddCartTopBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutAddCartTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutAddCartTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_layout_add_cart_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutAddCartTopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    MaterialCardView cardView = (MaterialCardView) rootView;
    // The root was cast to MaterialCardView before any lookup, so a root of another class fails
    // with ClassCastException even when both children are present.
    int id;
    missingId: {
      id = R.id.add_cart_property_top_img;
      AppCompatImageView addCartPropertyTopImg = ViewBindings.findChildViewById(rootView, id);
      if (addCartPropertyTopImg == null) {
        break missingId;
      }

      id = R.id.add_cart_property_top_tv;
      TextView addCartPropertyTopTv = ViewBindings.findChildViewById(rootView, id);
      if (addCartPropertyTopTv == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; their results are dropped and only the card is
      // stored.
      return new ItemLayoutAddCartTopBinding(cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
