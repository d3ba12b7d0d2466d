/*
 * Gives typed access to the activity_main layout: a LinearLayoutCompat root holding a
 * BottomNavigationView and a ViewPager2. inflate creates the tree and passes the root to bind,
 * which requires both children. bind reports the first one missing by resource name and otherwise
 * builds the binding around all three views.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornefen.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  /**
   * Field names differ from the layout IDs: navigation holds the view with ID mainNavigation and
   * viewPager the one with ID mainViewPager.
   */
  public ActivityMainBinding(@NonNull LinearLayoutCompat rootLayout,
      @NonNull BottomNavigationView navigation, @NonNull ViewPager2 viewPager) {
    this.rootLayout = rootLayout;
    this.navigation = navigation;
    this.viewPager = viewPager;
  }

  @NonNull
  public final BottomNavigationView navigation;

  @NonNull
  public final ViewPager2 viewPager;

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

  /**
   * Inflates the ActivityMainBinding.
   *
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the ActivityMainBinding.
   *
   * @param parent The parent view.
   * @param attachToParent Whether to attach to the parent view.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the specific view to the ActivityMainBinding.
   *
   * @param rootView The root view.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // The navigation view is checked first, so if both views are missing the error names
      // mainNavigation.
      id = R.id.mainNavigation;
      BottomNavigationView navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.mainViewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, matching the field type.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, navigation, viewPager);
    }
    // id still holds whichever lookup failed, so the message reads like "Missing required view
    // with ID: com.tornefen.app:id/mainViewPager".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
