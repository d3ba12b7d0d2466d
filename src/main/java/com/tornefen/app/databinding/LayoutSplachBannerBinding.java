/*
 * Binds the layout_splach_banner layout to a binding over its root ConstraintLayout. inflate and
 * bind form one path: inflate creates and optionally attaches the view, and bind verifies that the
 * banner_img image view exists. The binding keeps nothing but the root.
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

public final class LayoutSplachBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public LayoutSplachBannerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSplachBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSplachBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater does not attach the view. Attaching is done explicitly and
    // only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_splach_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSplachBannerBinding bind(@NonNull View rootView) {
    // The required child view is only checked for presence, not kept.
    int id;
    // banner_img is the only required child, so any break here reports that ID.
    missingId: {
      id = R.id.banner_img;
      AppCompatImageView bannerImg = ViewBindings.findChildViewById(rootView, id);
      if (bannerImg == null) {
        break missingId;
      }

      return new LayoutSplachBannerBinding((ConstraintLayout) rootView);
    }
    // The missing view is reported as a NullPointerException carrying its resource name, not the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
