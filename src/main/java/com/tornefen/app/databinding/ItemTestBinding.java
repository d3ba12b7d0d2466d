/*
 * Turns the item_test layout into a ViewBinding. Either inflate overload reads the layout,
 * optionally attaches it, and passes the root to bind. bind confirms that the image and title
 * children exist and returns a binding that holds only the root ConstraintLayout.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemTestBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from it without
    // adding the view. When attachToParent is true, parent must be non-null, because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // Required child views are only checked for presence, not kept.
    int id;
    // id always holds the ID being tried, so a break reports the first absent child. For example,
    // if search_pro_img is missing, its resource name goes into the exception and search_pro_title
    // is never looked up.
    missingId: {
      id = R.id.search_pro_img;
      ImageView searchProImg = ViewBindings.findChildViewById(rootView, id);
      if (searchProImg == null) {
        break missingId;
      }

      id = R.id.search_pro_title;
      TextView searchProTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchProTitle == null) {
        break missingId;
      }

      return new ItemTestBinding((ConstraintLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
