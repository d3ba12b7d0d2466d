/*
 * Connects the activity_splash layout to a ConstraintLayout-rooted holder that exposes a
 * BannerViewPager, an AppCompatImageView and a BLTextView. inflate always inflates detached,
 * attaches to the parent itself when asked, and then runs bind. bind checks the three ids in order
 * and throws NullPointerException naming the first one it cannot find.
 */
package com.tornefen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tornefen.app.R;
import com.noober.background.view.BLTextView;
import com.zhpan.bannerview.BannerViewPager;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BannerViewPager splashBanner;

  @NonNull
  public final AppCompatImageView splashImage;

  @NonNull
  public final BLTextView splashJoin;

  public ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerViewPager splashBanner, @NonNull AppCompatImageView splashImage,
      @NonNull BLTextView splashJoin) {
    this.rootView = rootView;
    this.splashBanner = splashBanner;
    this.splashImage = splashImage;
    this.splashJoin = splashJoin;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its layout attributes here. A
    // caller that adds it to a container later must provide them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is present, it is used only to build matching LayoutParams. The false flag
    // keeps the inflater from attaching, because the addView below does that.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.splash_banner;
      // findChildViewById searches the views beneath rootView, not rootView itself, so the root's
      // own id can never satisfy one of these lookups.
      BannerViewPager splashBanner = ViewBindings.findChildViewById(rootView, id);
      if (splashBanner == null) {
        break missingId;
      }

      id = R.id.splash_image;
      AppCompatImageView splashImage = ViewBindings.findChildViewById(rootView, id);
      if (splashImage == null) {
        break missingId;
      }

      id = R.id.splash_join;
      BLTextView splashJoin = ViewBindings.findChildViewById(rootView, id);
      if (splashJoin == null) {
        break missingId;
      }

      // The root element must really be a ConstraintLayout. Any other type throws
      // ClassCastException at this cast after all three children were found.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashBanner, splashImage,
          splashJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
