/*
 * Inflates tornefen_home_tab_item_layout and validates it in bind, which requires tab_indicator as
 * an ImageView and tab_tv as a TextView before wrapping the root. Both inflate overloads delegate
 * to bind, so any inflated instance has passed those checks. A missing child raises a
 * NullPointerException naming the first absent id.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

/**
 * Binding for tornefen_home_tab_item_layout. It requires tab_indicator and tab_tv, and exposes only
 * the LinearLayout root.
 */
public final class TornefenHomeTabItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Stores the root unchecked.
   */
  public TornefenHomeTabItemLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static TornefenHomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TornefenHomeTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation, with parent used only for layout params; attaching requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.tornefen_home_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TornefenHomeTabItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // If tab_tv alone is missing, tab_indicator passes and id is R.id.tab_tv at the throw.
    missingId: {
      id = R.id.tab_indicator;
      ImageView tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.tab_tv;
      TextView tabTv = ViewBindings.findChildViewById(rootView, id);
      if (tabTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the found children are discarded.
      return new TornefenHomeTabItemLayoutBinding((LinearLayout) rootView);
    }
    // The resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
