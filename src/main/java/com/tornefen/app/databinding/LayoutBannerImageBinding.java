/*
 * Binds the layout_banner_image layout. inflate builds the view tree and optionally adds it to a
 * parent, then defers to bind. bind requires a PhotoView and a title TextView inside the root,
 * then wraps the root FrameLayout. Neither child is stored, so callers must find them through
 * getRoot themselves.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.luck.picture.lib.photoview.PhotoView;

public final class LayoutBannerImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public LayoutBannerImageBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the manual addView below does the attaching. A null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_banner_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerImageBinding bind(@NonNull View rootView) {
    // Required child views are only checked for presence, not kept.
    int id;
    // Lookups run in order: image first, then title. Leaving the block early keeps in id the first
    // ID that was not found.
    missingId: {
      id = R.id.image_show_image_iv;
      PhotoView imageShowImageIv = ViewBindings.findChildViewById(rootView, id);
      if (imageShowImageIv == null) {
        break missingId;
      }

      id = R.id.image_show_title_tv;
      TextView imageShowTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (imageShowTitleTv == null) {
        break missingId;
      }

      // If the root view is not a FrameLayout, this cast throws a ClassCastException rather than
      // returning a binding.
      return new LayoutBannerImageBinding((FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
