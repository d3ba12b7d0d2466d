/*
 * Binds the activity_product_desc_view layout but exposes only its LinearLayout root. inflate
 * builds the tree and bind checks, in order, for a WebView under tornefen_product_desc_wv and a
 * TextView under textView. It throws NullPointerException naming the first id that is absent, then
 * builds the binding from the root alone.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class ActivityProductDescViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Takes only the root, so code holding this binding reaches the WebView and TextView only
   * through its own lookups under getRoot.
   */
  public ActivityProductDescViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_product_desc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with NullPointerException if tornefen_product_desc_wv or textView is absent, even though
   * neither is stored. The root must be a LinearLayout.
   */
  @NonNull
  public static ActivityProductDescViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.tornefen_product_desc_wv;
      WebView tornefenProductDescWv = ViewBindings.findChildViewById(rootView, id);
      if (tornefenProductDescWv == null) {
        break missingId;
      }

      // This lookup runs only when the WebView was found, because the lookups run in order.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ActivityProductDescViewBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
