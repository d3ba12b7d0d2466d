/*
 * Binds the search-history item layout, rooted in a LinearLayout: inflate builds the views and
 * bind checks for the single search_history_tv text view before wrapping the root. If that view is
 * missing, binding ends with a NullPointerException naming the resource.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

/**
 * 搜索历史布局文件
 */
public final class ItemProductHistoryLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemProductHistoryLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToParent true, the root is added to the parent. Passing
    // false leaves the caller to place the returned root.
    View root = inflater.inflate(R.layout.item_product_history_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductHistoryLayoutBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing it is reported by its ID.
    int id;
    missingId: {
      id = R.id.search_history_tv;
      TextView searchHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryTv == null) {
        break missingId;
      }

      // The text view is only checked for presence, not stored. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ItemProductHistoryLayoutBinding((LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
