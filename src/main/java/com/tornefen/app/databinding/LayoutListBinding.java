/*
 * Binds the layout_list layout and, unlike a binding that keeps only the root, also keeps its
 * RecyclerView and SmartRefreshLayout as fields. inflate produces the view tree and optionally
 * attaches it. bind then looks up both children and passes them to the constructor, so callers can
 * reach the list and its refresh wrapper directly.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Set by bind from the view with ID listRecyclerView; bind constructs the binding only after
   * this lookup returns non-null.
   */
  @NonNull
  public final RecyclerView listRecyclerView;

  /**
   * Holds the view found under listSmartRefresh; bind requires it just as it requires the list.
   */
  @NonNull
  public final SmartRefreshLayout listSmartRefresh;

  public LayoutListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView listRecyclerView, @NonNull SmartRefreshLayout listSmartRefresh) {
    this.rootView = rootView;
    this.listRecyclerView = listRecyclerView;
    this.listSmartRefresh = listSmartRefresh;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked before the refresh layout. If both are missing, the exception
    // names listRecyclerView, because id still holds that value at the break.
    missingId: {
      id = R.id.listRecyclerView;
      RecyclerView listRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listRecyclerView == null) {
        break missingId;
      }

      id = R.id.listSmartRefresh;
      SmartRefreshLayout listSmartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (listSmartRefresh == null) {
        break missingId;
      }

      // The found children are handed to the constructor instead of being dropped, so the fields
      // refer to views inside this root.
      return new LayoutListBinding((ConstraintLayout) rootView, listRecyclerView, listSmartRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
