/*
 * Binds the smart-list fragment layout, exposing only its ConstraintLayout root. bind still
 * requires testRecyclerView and testSwipeRefresh under the root, so callers that need them must
 * look them up again from getRoot.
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

public final class FragmentSmartListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSmartListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmartListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind gets this layout's root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_smart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmartListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // If both views are absent, the error names testRecyclerView, because it is checked first.
      id = R.id.testRecyclerView;
      RecyclerView testRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (testRecyclerView == null) {
        break missingId;
      }

      id = R.id.testSwipeRefresh;
      SmartRefreshLayout testSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (testSwipeRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new FragmentSmartListBinding((ConstraintLayout) rootView);
    }
    // id still holds the failing lookup's id, turned into a name of the form
    // package:id/testSwipeRefresh for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
