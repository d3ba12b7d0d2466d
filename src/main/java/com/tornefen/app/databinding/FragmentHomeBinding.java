/*
 * Binds the home fragment layout to typed fields. The inflate overloads build the tree and pass
 * its root to bind, which requires five views under the root and keeps four of them, the toolbar,
 * search container, tab layout and pager, alongside the root. home_search_et is required but not
 * stored. The first missing view in lookup order ends bind with a NullPointerException naming its
 * resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tornefen.app.R;
import com.tornefen.app.widget.CustomToolBar;
import com.noober.background.view.BLLinearLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomToolBar customToolbar;

  @NonNull
  public final BLLinearLayout homeSearchLayout;

  @NonNull
  public final TabLayout homeTabLayout;

  @NonNull
  public final ViewPager2 homeViewPage;

  /**
   * Stores the views unchecked; since every parameter has a distinct type, a misordered call does
   * not compile.
   */
  public FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CustomToolBar customToolbar, @NonNull BLLinearLayout homeSearchLayout,
      @NonNull TabLayout homeTabLayout, @NonNull ViewPager2 homeViewPage) {
    this.rootView = rootView;
    this.customToolbar = customToolbar;
    this.homeSearchLayout = homeSearchLayout;
    this.homeTabLayout = homeTabLayout;
    this.homeViewPage = homeViewPage;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives this layout's root; a given parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.customToolbar;
      CustomToolBar customToolbar = ViewBindings.findChildViewById(rootView, id);
      if (customToolbar == null) {
        break missingId;
      }

      // home_search_et must be present for bind to succeed, yet no field keeps it.
      id = R.id.home_search_et;
      TextView homeSearchEt = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchEt == null) {
        break missingId;
      }

      id = R.id.home_search_layout;
      BLLinearLayout homeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }

      id = R.id.home_tab_layout;
      TabLayout homeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_view_page;
      ViewPager2 homeViewPage = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPage == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, customToolbar, homeSearchLayout,
          homeTabLayout, homeViewPage);
    }
    // For example, if home_tab_layout is missing, id holds R.id.home_tab_layout and the message
    // ends with package:id/home_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
