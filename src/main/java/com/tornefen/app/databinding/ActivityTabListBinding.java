/*
 * Binds the activity_tab_list layout, a FrameLayout root holding a TabLayout and a ViewPager2, so
 * callers reach both without their own findViewById. Instances come from inflate or bind. bind
 * looks up tableLayout and then viewPager2, and throws naming whichever is missing first.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tornefen.app.R;

public final class ActivityTabListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  public ActivityTabListBinding(@NonNull FrameLayout rootView, @NonNull TabLayout tableLayout,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tab_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. The root keeps the LayoutParams the inflater
      // derived from this same parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The casted root must be a FrameLayout, or this throws ClassCastException even though both
      // children were found.
      return new ActivityTabListBinding((FrameLayout) rootView, tableLayout, viewPager2);
    }
    // getResourceName returns the full package:type/entry form of the id, so a missing pager gives
    // a message like Missing required view with ID: <package>:id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
