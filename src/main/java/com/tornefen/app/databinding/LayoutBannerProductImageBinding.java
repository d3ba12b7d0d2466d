/*
 * Binds the layout_banner_product_image layout around its root ConstraintLayout. Both inflate
 * overloads end in bind, which fails fast unless the product_banner_img image view is present.
 * Callers get only the root back, so the image must be found again through getRoot when needed.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class LayoutBannerProductImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutBannerProductImageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent while passing false lets its layout params apply to the root. Attaching
    // happens only below, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.layout_banner_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerProductImageBinding bind(@NonNull View rootView) {
    // The required child view is only checked for presence, not kept.
    int id;
    // With a single required child, a break from this block can only mean product_banner_img was
    // not found.
    missingId: {
      id = R.id.product_banner_img;
      AppCompatImageView productBannerImg = ViewBindings.findChildViewById(rootView, id);
      if (productBannerImg == null) {
        break missingId;
      }

      return new LayoutBannerProductImageBinding((ConstraintLayout) rootView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
