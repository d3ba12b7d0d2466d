/*
 * Binds the product property image item, rooted in a CardView: inflate builds the views and bind
 * checks for the single item_property_img ImageView before wrapping the root. A missing image ends
 * binding with a NullPointerException naming its resource.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

/**
 * 商品属性图片 item_layout
 */
public final class ItemProductPropertyImageBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  public ItemProductPropertyImageBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPropertyImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPropertyImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload reaches this same path with a null parent and false.
    View root = inflater.inflate(R.layout.item_product_property_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPropertyImageBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_property_img;
      ImageView itemPropertyImg = ViewBindings.findChildViewById(rootView, id);
      if (itemPropertyImg == null) {
        break missingId;
      }

      // The image is only checked, not stored. A root that is not a CardView fails this cast with
      // ClassCastException after the image was found.
      return new ItemProductPropertyImageBinding((CardView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
