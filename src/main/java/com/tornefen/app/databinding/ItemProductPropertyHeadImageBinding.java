/*
 * Binds the head-image item of the product property layout, rooted in a LinearLayout: inflate
 * builds the views and bind checks for an ImageView and a CardView before wrapping the root. Only
 * the root is kept. A missing child ends binding with a NullPointerException naming it.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class ItemProductPropertyHeadImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemProductPropertyHeadImageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPropertyHeadImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPropertyHeadImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent so it gets the parent's layout parameters. It is
    // attached only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_property_head_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPropertyHeadImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The image is checked before its card, so if both are missing the message names
      // item_property_head_img.
      id = R.id.item_property_head_img;
      ImageView itemPropertyHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPropertyHeadImg == null) {
        break missingId;
      }

      id = R.id.item_property_head_img_bg;
      CardView itemPropertyHeadImgBg = ViewBindings.findChildViewById(rootView, id);
      if (itemPropertyHeadImgBg == null) {
        break missingId;
      }

      // Neither found child is stored; only the root is wrapped.
      return new ItemProductPropertyHeadImageBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
